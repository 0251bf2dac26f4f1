package com.dalrevex.modulehome.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.dalrevex.union_basic.utils.DensityUtils
import com.qmuiteam.qmui.widget.QMUIFloatLayout

/**
 * A float layout of keyword chips limited to a few lines; measuredChildCount tells how many
 * children the last measure fitted, so the caller can drop those and show the next batch.
 */
class UnionQMUIFloatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    QMUIFloatLayout(context, attrs) {

    init {
        setMaxLines(3)
        setChildHorizontalSpacing(DensityUtils.dp2px(8))
        setChildVerticalSpacing(DensityUtils.dp2px(8))
    }

    /** the number of children that fitted in the allowed lines at the last measure */
    val measuredChildCount: Int
        get() = QMUIFloatLayout::class.java.getDeclaredField("measuredChildCount")
            .apply { isAccessible = true }.getInt(this)
}
