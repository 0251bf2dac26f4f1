// Small working replacement of skin-support 4.x's SkinAppCompatViewInflater, written from this project's callers:
// layout tags of the basic widgets become their skinnable versions.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.widget.SkinCompatCheckBox;
import skin.support.widget.SkinCompatEditText;
import skin.support.widget.SkinCompatImageButton;
import skin.support.widget.SkinCompatProgressBar;
import skin.support.widget.SkinCompatTextView;
import skin.support.widget.SkinCompatView;

/**
 * Maps only six tags, giving null for others like Button or ImageView, which skin-support's
 * inflater also makes skinnable.
 */
public class SkinAppCompatViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        switch (name) {
            case "TextView": return new SkinCompatTextView(context, attrs);
            case "EditText": return new SkinCompatEditText(context, attrs);
            case "CheckBox": return new SkinCompatCheckBox(context, attrs);
            case "ImageButton": return new SkinCompatImageButton(context, attrs);
            case "ProgressBar": return new SkinCompatProgressBar(context, attrs);
            case "View": return new SkinCompatView(context, attrs);
            default: return null;
        }
    }
}
