// Small working replacement of SuperTextView's CommonTextView (com.allen.library), written from this project's
// callers (layouts only, no member called): a one-line label row, its text from android:text.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextView extends AppCompatTextView {
    public CommonTextView(Context context) {
        this(context, null);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine();
    }
}
