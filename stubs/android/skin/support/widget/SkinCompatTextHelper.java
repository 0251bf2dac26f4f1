// Part of the small working replacement of skin-support 4.x (this project's callers only): remembers a text view's
// android:textColor and android:textColorHint resources and sets them again, resolved for the current skin, when that
// gives other resources than the ones shown.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

class SkinCompatTextHelper {
    private final TextView view;
    private int textColorResId, hintColorResId, shownText, shownHint;

    SkinCompatTextHelper(TextView view) {
        this.view = view;
    }

    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor}, defStyleAttr, 0);
        textColorResId = shownText = a.getResourceId(0, 0);
        a.recycle();
        a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textColorHint}, defStyleAttr, 0);
        hintColorResId = shownHint = a.getResourceId(0, 0);
        a.recycle();
    }

    void applySkin() {
        int text = SkinCompatResources.getTargetResId(view.getContext(), textColorResId);
        if (textColorResId != 0 && text != shownText) view.setTextColor(SkinCompatResources.getColorStateList(view.getContext(), textColorResId));
        shownText = text;
        int hint = SkinCompatResources.getTargetResId(view.getContext(), hintColorResId);
        if (hintColorResId != 0 && hint != shownHint) view.setHintTextColor(SkinCompatResources.getColorStateList(view.getContext(), hintColorResId));
        shownHint = hint;
    }
}
