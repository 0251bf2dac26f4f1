// Small working replacement of skin-support 4.x's SkinCompatBackgroundHelper, written from this project's callers:
// remembers a view's background resource (from android:background or setBackgroundResource) and sets it again,
// resolved for the current skin, on applySkin().
package skin.support.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatBackgroundHelper {
    private final View view;
    private int backgroundResId;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        backgroundResId = a.getResourceId(0, 0);
        a.recycle();
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
    }

    public void applySkin() {
        if (backgroundResId == 0) return;
        Drawable d = SkinCompatResources.getDrawable(view.getContext(), backgroundResId);
        if (d == null) return;
        int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
        view.setBackground(d);
        view.setPadding(l, t, r, b);
    }
}
