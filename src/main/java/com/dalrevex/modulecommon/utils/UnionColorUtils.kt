package com.dalrevex.modulecommon.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.union_basic.utils.AppUtils

/**
 * Colours and drawables of the app's resources.
 */
object UnionColorUtils {
    fun getColor(id: Int): Int = ContextCompat.getColor(AppUtils.getApp(), id)

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(AppUtils.getApp(), id)

    fun color(id: Int): Int = getColor(id)

    fun drawable(id: Int): Drawable? = getDrawable(id)

    fun colorInt(id: Int): Int = getColor(id)

    fun colorStateList(id: Int): android.content.res.ColorStateList? = getColorStateList(id)

    fun getColorStateList(id: Int): android.content.res.ColorStateList? = ContextCompat.getColorStateList(AppUtils.getApp(), id)

    /** the primary colour of the app's flavour (CommonBean.appKey) */
    fun getThemeColor(): Int = getColor(
        when (CommonBean.getAppKey()) {
            "xr_app" -> R.color.common_colorPrimary_xr
            "yd_app" -> R.color.common_colorPrimary_yd
            else -> R.color.common_colorPrimary
        }
    )
    fun getPrimaryColor(): Int = getThemeColor()

    /** the app's theme colour, as some screens ask for it */
    fun getAppColor(): Int = getThemeColor()

    /** the title icons' tint, as some screens ask for it */
    fun getTintColor(): Int = getIconTint()

    /** the colour small icons are drawn in (the skin's title colour) */
    fun getIconTint(): Int = getColor(R.color.common_title_color)
}
