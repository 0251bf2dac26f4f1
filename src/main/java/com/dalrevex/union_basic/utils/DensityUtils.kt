package com.dalrevex.union_basic.utils

import android.content.res.Resources

/**
 * Converts dp (density-independent pixels) to screen pixels.
 */
object DensityUtils {
    fun dp2px(dp: Float): Int = (dp2pxF(dp) + 0.5f).toInt()

    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    fun dp2pxF(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** sp (scaled by the user's font size) in screen pixels */
    fun sp2px(sp: Int): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}

/** this many dp in screen pixels */
val Number.dp: Int
    get() = DensityUtils.dp2px(toFloat())
