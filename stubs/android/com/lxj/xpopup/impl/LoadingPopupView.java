// Small working replacement of XPopup 2.x's LoadingPopupView (Builder.asLoading), written from this project's callers:
// a spinner with an optional title in the middle of the window. the text updates while shown.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Builds, on first show, a rounded dark box holding a spinner above a title line; setTitle stores
 * and displays text at once, and each show reapplies it, hiding the line when empty.
 */
public class LoadingPopupView extends CenterPopupView {
    private final TextView titleView;
    private CharSequence title;

    public LoadingPopupView(@NonNull Context context, CharSequence title) {
        super(context);
        this.title = title;
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
    }

    @Override
    protected void addInnerContent() {
        float d = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * d);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(popupInfo.isDarkTheme ? Color.argb(0xdd, 0x22, 0x22, 0x22) : Color.argb(0xcc, 0, 0, 0));
        bg.setCornerRadius(popupInfo.borderRadius >= 0 ? popupInfo.borderRadius : 10 * d);
        box.setBackground(bg);
        box.addView(new ProgressBar(getContext()));
        box.addView(titleView);
        centerPopupContainer.addView(box);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        return this;
    }


    @Override
    protected void onShow() {
        super.onShow();
        setTitle(title);
    }
}
