package com.dalrevex.union_basic.utils

import android.content.res.Resources

/**
 * Converts dp (density-independent pixels) to screen pixels.
 */
object DensityUtils {
    fun dp2px(dp: Float): Int = (dp2pxF(dp) + 0.5f).toInt()

    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    fun dp2pxF(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}

/** this many dp in screen pixels */
val Number.dp: Int
    get() = DensityUtils.dp2px(toFloat())
