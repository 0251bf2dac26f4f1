// Small working replacement of skin-support 4.x's SkinCompatView, written from this project's callers: a View whose
// background resources are set again, resolved for the current skin, on applySkin().
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import skin.support.SkinCompatManager;

public class SkinCompatView extends View implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper backgroundHelper;

    public SkinCompatView(Context context) {
        this(context, null);
    }

    public SkinCompatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatView(Context context, AttributeSet attrs, int defStyleAttr) {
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
