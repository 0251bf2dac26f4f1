// Small working replacement of XPopup 2.x's ConfirmPopupView (Builder.asConfirm), written from this project's callers:
// title, content, cancel and confirm in the middle of the window. With a layout id the caller's layout is used: it
// holds the views tv_title, tv_content, tv_cancel and tv_confirm (ids in stubs/res/values/xpopup_ids.xml); without one
// the same four views are made in code. Confirm runs onConfirm, cancel runs onCancel; both dismiss.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setTexts(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public void setHideCancel(boolean hideCancel) { this.isHideCancel = hideCancel; }

    @Override
    protected void addInnerContent() {
        View content = bindLayoutId != 0
                ? LayoutInflater.from(getContext()).inflate(bindLayoutId, centerPopupContainer, false) : defaultLayout();
        centerPopupContainer.addView(content);
    }

    private View defaultLayout() {
        Context ctx = getContext();
        int pad = (int) dpx(16);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(popupInfo.isDarkTheme ? Color.rgb(0x33, 0x33, 0x33) : Color.WHITE);
        bg.setCornerRadius(popupInfo.borderRadius >= 0 ? popupInfo.borderRadius : dpx(10));
        root.setBackground(bg);
        int text = popupInfo.isDarkTheme ? Color.rgb(0xee, 0xee, 0xee) : Color.rgb(0x33, 0x33, 0x33);
        root.addView(text(R.id.tv_title, 18, text, Gravity.CENTER));
        root.addView(text(R.id.tv_content, 15, text, Gravity.CENTER));
        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setGravity(Gravity.END);
        buttons.addView(text(R.id.tv_cancel, 15, Color.GRAY, Gravity.CENTER));
        buttons.addView(text(R.id.tv_confirm, 15, Color.rgb(0x21, 0x96, 0xf3), Gravity.CENTER));
        root.addView(buttons);
        return root;
    }

    private TextView text(int id, int sp, int color, int gravity) {
        TextView t = new TextView(getContext());
        t.setId(id);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        t.setGravity(gravity);
        int pad = (int) dpx(8);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private float dpx(float v) { return v * getResources().getDisplayMetrics().density; }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView cancel = findViewById(R.id.tv_cancel), confirm = findViewById(R.id.tv_confirm);
        if (cancel != null) cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        // Confirm always dismisses here, whereas XPopup's ConfirmPopupView dismisses after confirm
        // only when the popup's autoDismiss option is on (its default).
        if (confirm != null) confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        set(R.id.tv_title, title, false);
        set(R.id.tv_content, content, false);
        set(R.id.tv_cancel, cancelText, isHideCancel);
        set(R.id.tv_confirm, confirmText, false);
    }

    private void set(int id, CharSequence text, boolean hide) {
        TextView v = findViewById(id);
        if (v == null) return;
        if (!TextUtils.isEmpty(text)) v.setText(text);
        boolean empty = TextUtils.isEmpty(v.getText());
        v.setVisibility(hide || empty ? GONE : VISIBLE);
    }
}
