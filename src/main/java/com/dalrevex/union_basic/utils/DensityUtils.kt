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

/** [dp], called as a function */
fun Number.dp(): Int = dp

/** [value] dp in pixels */
fun dp(value: Int): Int = DensityUtils.dp2px(value)

fun dp(value: Float): Float = DensityUtils.dp2pxF(value)

/** this many dp in pixels, unrounded */
fun Number.dpF(): Float = DensityUtils.dp2pxF(toFloat())
