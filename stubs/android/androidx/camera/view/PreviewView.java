// Plain stand-in for CameraX's PreviewView (androidx.camera.view), used by this project only as a view in a layout:
// the camera preview area, shown black. The camera is a device; nothing is previewed.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
