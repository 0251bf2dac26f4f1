// Small working replacement of SuperTextView's SuperTextView (com.allen.library), written from this project's callers
// (CustomSuperTextView's base): a settings row with a left text, a right text and a right icon. Attributes
// sLeftTextString, sRightTextString, sRightIconRes (styleable SuperTextView in stubs/res/values/super_text_view_attrs.xml).
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.R;

/**
 * Builds only a left text, a right text and a right icon. The library's row also has a center text
 * and a left icon; attributes other than the three read below are ignored here.
 */
public class SuperTextView extends LinearLayout {
    public interface OnRightImageViewClickListener {
        void onClick(ImageView imageView);
    }

    private final TextView leftTextView, rightTextView;
    private final ImageView rightImageView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float d = getResources().getDisplayMetrics().density;
        leftTextView = new TextView(context);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        rightTextView.setGravity(Gravity.END);
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightImageView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.setMarginStart((int) (6 * d));
        addView(rightImageView, iconParams);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView, defStyleAttr, 0);
        leftTextView.setText(a.getString(R.styleable.SuperTextView_sLeftTextString));
        rightTextView.setText(a.getString(R.styleable.SuperTextView_sRightTextString));
        int icon = a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0);
        if (icon != 0) rightImageView.setImageResource(icon);
        rightImageView.setVisibility(icon != 0 ? VISIBLE : GONE);
        a.recycle();
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftTextView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    public SuperTextView setRightImageViewClickListener(OnRightImageViewClickListener listener) {
        rightImageView.setOnClickListener(listener == null ? null : v -> listener.onClick(rightImageView));
        return this;
    }
}
