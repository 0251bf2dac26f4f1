/*
 * Binds bookshelf rows that are either a group or a single novel, with cover, title, update dot,
 * latest chapter and last-read chapter. editMode switches every row between an option button and a
 * selection checkbox.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.ext.setDrawableResource as setTextDrawable
import ext.colorSpan
import com.dalrevex.union_basic.utils.dp
import com.dalrevex.union_basic.ext.isNotNullOrEmpty as hasText
import ext.setTextSizeSpan as sizeSpan

class GroupBookListAdapter :
    BasePagingAdapter<ShelfItemBean>(R.layout.novel_item_group_book_list) {

    /**
     * The setter rebinds all rows so each one switches its option button and checkbox together.
     */
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
       // The option button is hidden while in edit mode, and the checkbox below is visible only
       // then.
       holder.setGone(R.id.option_ibtn,editMode)
        holder.getView<CheckBox>(R.id.checkbox).apply {
            isVisible=editMode
            isChecked=item.isSelected
        }
        holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.novel_cover)
        // Only used for non-group rows.
        val data = "${item.novel_name} · ${item.novel_author}"
        holder.getView<TextView>(R.id.title_tv).apply {
            text = if("group"==item.coll_type)item.group_name else item.novel_name
            // Shows a red dot when is_update is 1. A resource id of 0 removes any dot left on a
            // recycled view.
            setTextDrawable(if (item.is_update == 1) R.drawable.novel_shape_red_circle_6 else 0, 0)
            // This replaces the plain title for novel rows. The span range starts at the name's
            // length, so only the " · author" suffix gets 14dp size and gray color. For example,
            // name "Abc" and author "D" give "Abc · D" with range 3..7.
            if ("group" != item.coll_type) text = data.sizeSpan(
                item.novel_name.length..data.length,
                14.dp
            ).colorSpan(
                item.novel_name.length..data.length,
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
            )
        }

        holder.setText(
            R.id.update_tv,
            "更新至:${item.novel_newcname}",
        )

        holder.setText(
            R.id.last_tv,
            if (item.chapter_name.hasText()) "上次阅读:${item.chapter_name}" else "没有阅读",
        )



    }


}
