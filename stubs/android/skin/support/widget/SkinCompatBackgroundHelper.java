// Small working replacement of skin-support 4.x's SkinCompatBackgroundHelper, written from this project's callers:
// remembers a view's background resource (from android:background or setBackgroundResource) and sets it again,
// resolved for the current skin, on applySkin() (only when that gives another resource than the one shown).
package skin.support.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatBackgroundHelper {
    private final View view;
    private int backgroundResId, shownResId;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        backgroundResId = shownResId = a.getResourceId(0, 0);
        a.recycle();
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = shownResId = resId;
        applySkin();
    }

    public void applySkin() {
        int target = SkinCompatResources.getTargetResId(view.getContext(), backgroundResId);
        if (backgroundResId == 0 || target == shownResId) return;
        shownResId = target;
        Drawable d = SkinCompatResources.getDrawable(view.getContext(), backgroundResId);
        if (d == null) return;
        int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
        view.setBackground(d);
        view.setPadding(l, t, r, b);
    }
}
