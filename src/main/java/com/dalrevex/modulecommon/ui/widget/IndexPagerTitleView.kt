/*
 * A text tab that adds size and weight changes to the parent class's color transition. Entering a
 * tab applies the selected size and the bold flag, and leaving it restores the normal size and
 * plain weight.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class IndexPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var mSelectedSize = 0f
    var mNormalSize = 0f

    /**
     * 是否加粗
     */
    var isBold = false

    /**
     * 选中颜色
     */
    var mSelectColorRes = R.color.common_colorPrimary
        set(value) {
            field = value
            // The resource id is turned into a color here and assigned to the parent's
            // selectedColor, which the color transition uses.
            selectedColor = UnionColorUtils.getColor(value)
        }

    /**
     * 默认颜色
     */
    var mNormalColorRes = R.color.common_title_color
        set(value) {
            field = value
            normalColor = UnionColorUtils.getColor(value)
        }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) { // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        paint.isFakeBoldText = isBold
        // A selected size of 0 means not set and falls back to the normal size. For example,
        // normal 18 with selected 0 gives 18 on enter.
        textSize = if (mSelectedSize == 0f) mNormalSize else mSelectedSize
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) { // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        paint.isFakeBoldText = false
        textSize = mNormalSize
    }
}
