package com.dalrevex.modulecommon.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dalrevex.union_basic.utils.AppUtils

/**
 * Colours and drawables of the app's resources.
 */
object UnionColorUtils {
    fun getColor(id: Int): Int = ContextCompat.getColor(AppUtils.getApp(), id)

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(AppUtils.getApp(), id)
}
