// Small working replacement of skin-support 4.x's SkinCompatProgressBar, written from this project's callers: a ProgressBar whose
// background resources are set again, resolved for the current skin, on applySkin().
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import skin.support.SkinCompatManager;

public class SkinCompatProgressBar extends ProgressBar implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper backgroundHelper;

    public SkinCompatProgressBar(Context context) {
        this(context, null);
    }

    public SkinCompatProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SkinCompatProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        if (SkinCompatManager.getInstance().isSkinLoaded()) applySkin();
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) backgroundHelper.onSetBackgroundResource(resId);
    }

    @Override
    public void applySkin() {
        backgroundHelper.applySkin();
    }
}
