/*
 * Binds the audiobooks inside a group into rows showing a cover, a styled title-and-author line,
 * the latest episode and the last listened episode, plus a checkbox per row in edit mode. Toggling
 * editMode redraws every row, so the checkbox and the option button swap together. Each checkbox's
 * state is read from the item's isSelected.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.utils.StringUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import app.novel.bean.ListenShelfBean

/**
 * 分组内的有声书列表adapter
 */
class ListenGroupBookListAdapter :
    BasePagingAdapter<ListenShelfBean>(R.layout.novel_item_listen_group_book_list) {

    /**
     * 是否是编辑模式
     * 编辑模式：显示编辑多选框
     */
    var editMode = false
        set(value) {
            // Every assignment rebinds all rows through notifyDataSetChanged, even when the value
            // is unchanged.
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ListenShelfBean) {
        holder.setGone(R.id.option_ibtn, editMode)
        // setVisible leaves the pin icon INVISIBLE rather than GONE, so its space is kept.
        holder.setVisible(R.id.iv_top, item.isTop)
        //多选框
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        checkbox.visibility = if (editMode) View.VISIBLE else View.GONE
        checkbox.isChecked = item.isSelected

        //封面
        holder.getView<ImageView>(R.id.cover_ifv)
            .loadImage(context, item.listen.cover)
        // The same range, from the title's length to the full string's length, gets a 14dp size
        // and a gray color, and it starts after the title so it covers the separator and author.
        // Example: title "ABC" and author "Z" give "ABC · Z" and the range 3..7.
        holder.setText(
            R.id.title_tv,
            StringUtils.colorSpan(
                StringUtils.sizeSpan(
                    "${item.listen.title} · ${item.listen.authorNickname}",
                    item.listen.title.length..("${item.listen.title} · ${item.listen.authorNickname}".length),
                    DensityUtils.dp2px(14)
                ),
                item.listen.title.length..("${item.listen.title} · ${item.listen.authorNickname}".length),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
            )
        )
        holder.setText(R.id.update_tv, "更新至:${item.lastEpisodeTitle2}")
        holder.setText(
            R.id.last_tv, if (
                StringUtils.isNotNullOrEmpty(item.readEpisodeTitle)
            ) "上次听至:${item.readEpisodeTitle}" else "没有听过"
        )
    }
}
