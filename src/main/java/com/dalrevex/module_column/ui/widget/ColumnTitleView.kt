/*
 * A MagicIndicator pager title that switches between bold text with selectedBg and normal text
 * with normalBg as the navigator selects and deselects it. Both fields are drawable resource ids
 * and must be assigned before the first selection callback.
 */
package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.view.ViewGroup
import com.dalrevex.modulecommon.utils.UnionColorUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ColumnTitleView(context: Context) : SimplePagerTitleView(context) {
    var selectedBg = 0
    var normalBg = 0

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        paint.isFakeBoldText = false
        background = UnionColorUtils.drawable(normalBg)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        paint.isFakeBoldText = true
        background = UnionColorUtils.drawable(selectedBg)
    }

    fun setLeftMargin(leftMargin: Int) {
        // Requires margin-type layout params to be set already, usually once the view is added to
        // the navigator. Reassigning them triggers a new layout.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = leftMargin
        this.layoutParams = layoutParams
    }
}
