/*
 * Shows reward options as a grid of TextViews and tracks one selected item by its position.
 * Disabled items get a fixed hint color and selectable ones a selector color list.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import app.novel.bean.RewardItemBean

class RewardAdapter(layoutResId: Int) :
    BaseQuickAdapter<RewardItemBean, BaseViewHolder>(layoutResId) {

    /**选中的Item的下标*/
    private var selectedPosition = -1

    /**设置选中的下标*/
    fun setSelectedPosition(value: Int) {
        selectedPosition = value
        // Rebinds every row, so the old selection loses its selected state and the new one gains
        // it.
        notifyDataSetChanged()
    }

    /**获取选中的下标*/
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**设置如何显示数据*/
    override fun convert(holder: BaseViewHolder, item: RewardItemBean) {
        (holder.itemView as? TextView)?.apply {
            // Compares against the row's current layout position, so the highlight follows the
            // position and not the item object.
            isSelected = selectedPosition == holder.layoutPosition
            text = item.titleName
            //根据是否可选设置颜色
            if (item.canSelected) {
                setTextColor(UnionColorUtils.getColorStateList(R.color.common_selector_primary_gray_color))
            } else {
                // A single color, so a disabled item looks the same whether or not it is selected.
                setTextColor(UnionColorUtils.getColor(R.color.common_hint_color))
            }

        }
    }

}
