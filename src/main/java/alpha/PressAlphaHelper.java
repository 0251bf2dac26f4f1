/*
 * Drives a view's alpha from its pressed and enabled state, holding the view weakly so the helper
 * never keeps it alive. Callers report state through onPressChanged and applyEnabledAlpha, which
 * both read the two shared flags. Every method returns quietly once the view has been collected.
 */
package alpha;

import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIResHelper;

import java.lang.ref.WeakReference;

public class PressAlphaHelper {

    private WeakReference<View> view;
    private boolean changeAlphaWhenPress = true;
    private boolean changeAlphaWhenDisable = true;
    /**
     * Fixed at full opacity; nothing in this class changes it.
     */
    private float normalAlpha = 1.0f;
    private float pressedAlpha = 0.5f;
    private float disabledAlpha = 0.5f;

    public PressAlphaHelper(@NonNull View view) {
        this.view = new WeakReference<>(view);
        // The 0.5 field defaults above are replaced here by the theme attribute values.
        this.pressedAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_pressed);
        this.disabledAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_disabled);
    }

    public PressAlphaHelper(@NonNull View view, float pressedAlpha, float disabledAlpha) {
        this.view = new WeakReference<>(view);
        this.pressedAlpha = pressedAlpha;
        this.disabledAlpha = disabledAlpha;
    }

    public void applyEnabledAlpha(View fromView, boolean enabled) {
        View targetView = view.get();
        if (targetView == null) {
            return;
        }
        float alpha;
        if (!changeAlphaWhenDisable) {
            alpha = normalAlpha;
        } else {
            alpha = enabled ? normalAlpha : disabledAlpha;
        }
        // The enabled state is not set again when the target itself reported the change; when
        // another view passes its state in, the target is made to follow it.
        if (fromView != targetView && targetView.isEnabled() != enabled) {
            targetView.setEnabled(enabled);
        }
        targetView.setAlpha(alpha);
    }

    public void onPressChanged(View clickView, boolean pressed) {
        View targetView = view.get();
        if (targetView == null) {
            return;
        }
        // The decision uses clickView's enabled and clickable state, not the target's. A disabled
        // view with changeAlphaWhenDisable off keeps whatever alpha it already had.
        boolean clickable = clickView.isEnabled();
        if (clickable) {
            boolean clickableInView = clickView.isClickable();
            float alpha;
            if (!changeAlphaWhenPress || !pressed || !clickableInView) {
                alpha = normalAlpha;
            } else {
                alpha = pressedAlpha;
            }
            targetView.setAlpha(alpha);
        } else {
            if (changeAlphaWhenDisable) {
                targetView.setAlpha(disabledAlpha);
            }
        }
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
        View targetView = view.get();
        if (targetView != null) {
            // Passing the target as fromView reapplies the alpha at once without touching its
            // enabled state.
            applyEnabledAlpha(targetView, targetView.isEnabled());
        }
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        // Takes effect only on the next onPressChanged call.
        this.changeAlphaWhenPress = changeAlphaWhenPress;
    }

}
