/*
 * Grid adapter for the page-turn animation choices. It keeps one selected position, starting from
 * ReadBookConfig.pageAnim, and draws that row's label and icon in the primary colour while the
 * others use gray.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setDrawableResource
import com.dalrevex.union_basic.utils.dp

class ReadSettingAdapter(
    val activity: ReadSettingActivity,
    layoutResId: Int,
    data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    /**
     * Read once when the adapter is created, which happens on first access in initViews.
     */
    private var selected = ReadBookConfig.pageAnim

    fun setSelectedPosition(position: Int) {
        selected = position
        // The whole list is redrawn so the previously highlighted cell loses its colour as well.
        notifyDataSetChanged()
    }

    fun getSelectedPosition() = selected

    override fun convert(holder: BaseViewHolder, item: String) {
        val color =
            if (selected == holder.layoutPosition)
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            else
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
        holder.getView<TextView>(R.id.tv).apply {
            text = item
            setTextColor(color)
            compoundDrawablePadding = 10.dp
            // The icon is looked up in the activity's pageAnimIcons by the same layoutPosition, so
            // there must be one icon for each label.
            setDrawableResource(
                activity.pageAnimIcons.get(holder.layoutPosition),
                1,
                color
            )
        }
    }
}
