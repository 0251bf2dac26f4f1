package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.utils.DensityUtils
import skin.support.widget.SkinCompatTextView

/**
 * One choice of the shelf filter: its name with the count of shelf novels it matches; a chosen
 * one shows in the primary colour.
 */
class ShelfFilterItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        textSize = 13f
        val p = DensityUtils.dp2px(8)
        setPadding(p, p, p, p)
    }

    fun bindData(name: String, count: Int, selected: Boolean) {
        text = "$name($count)"
        isSelected = selected
        setTextColor(UnionColorUtils.getColor(if (selected) R.color.common_colorPrimary else R.color.common_title_color))
        setBackgroundColor(UnionColorUtils.getColor(if (selected) R.color.common_bg_color_gray2 else R.color.common_bg_color_gray))
    }
}
