// Small working replacement of skin-support 4.x's SkinLayoutInflater, written from this project's callers.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Makes the skinnable view for a layout tag, or returns null for tags it does not handle. */
public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
