// Small working replacement of skin-support 4.x's SkinCompatImageButton, written from this project's callers: an AppCompatImageButton whose
// background and image resources are set again, resolved for the current skin, on applySkin().
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageButton;
import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

/**
 * Tracks only android:src, and setImageResource records the id without reskinning; skin-support's
 * image helper also reads app:srcCompat and reapplies the skin on setImageResource.
 */
public class SkinCompatImageButton extends AppCompatImageButton implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper backgroundHelper;
    private int srcResId, shownSrcResId;

    public SkinCompatImageButton(Context context) {
        this(context, null);
    }

    public SkinCompatImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.imageButtonStyle);
    }

    public SkinCompatImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src}, defStyleAttr, 0);
        srcResId = shownSrcResId = a.getResourceId(0, 0);
        a.recycle();
        if (SkinCompatManager.getInstance().isSkinLoaded()) applySkin();
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) backgroundHelper.onSetBackgroundResource(resId);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        srcResId = shownSrcResId = resId;
    }

    @Override
    public void applySkin() {
        backgroundHelper.applySkin();
        int target = SkinCompatResources.getTargetResId(getContext(), srcResId);
        if (srcResId != 0 && target != shownSrcResId) setImageDrawable(SkinCompatResources.getDrawable(getContext(), srcResId));
        shownSrcResId = target;
    }
}
