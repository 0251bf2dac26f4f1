package com.dalrevex.modulenovel.utils

import android.view.View

/** Small view animations. */
object AnimationUtil {
    /** Fades [view] in or out, sliding it from (direction 0) the left or (1) the right as it goes. */
    fun animateVisibility(view: View, visible: Boolean, direction: Int) {
        val shift = (if (direction == 0) -1 else 1) * view.resources.displayMetrics.density * 24
        view.animate().cancel()
        if (visible) {
            view.visibility = View.VISIBLE
            view.alpha = 0f
            view.translationX = shift
            view.animate().alpha(1f).translationX(0f).setDuration(200).start()
        } else if (view.visibility == View.VISIBLE) {
            view.animate().alpha(0f).translationX(shift).setDuration(200).withEndAction { view.visibility = View.GONE }.start()
        }
    }
}
