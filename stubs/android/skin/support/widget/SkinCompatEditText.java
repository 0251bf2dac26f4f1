// Small working replacement of skin-support 4.x's SkinCompatEditText, written from this project's callers: an AppCompatEditText whose
// background, text colour and hint colour resources are set again, resolved for the current skin, on applySkin().
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;
import skin.support.SkinCompatManager;

public class SkinCompatEditText extends AppCompatEditText implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper backgroundHelper;
    private final SkinCompatTextHelper textHelper;

    public SkinCompatEditText(Context context) {
        this(context, null);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        textHelper = new SkinCompatTextHelper(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);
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
        textHelper.applySkin();
    }
}
