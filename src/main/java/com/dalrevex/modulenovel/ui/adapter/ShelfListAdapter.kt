/*
 * Binds shelf entries to list rows in either a group layout or a single-novel layout, chosen by
 * whether coll_type is "group". Two shared flags shape every row: editMode shows the checkbox and
 * hides the more button, and showMore, when false, also hides that button. setEditMode redraws the
 * list but setShowMore does not. Each row's checked state comes from the item's isSelected, and
 * the title, update dot and pinned badge are set after the branch for both layouts.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.ext.setDrawableResource

class ShelfListAdapter : BasePagingAdapter<ShelfItemBean>(R.layout.novel_item_shelf_list_layout) {

    private var editMode = false

    fun isEditMode() = editMode

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    private var showMore = true

    fun isShowMore() = showMore

    fun setShowMore(showMore: Boolean){
        this.showMore = showMore
    }

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {

        //是否是编辑模式
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        checkBox.isChecked = item.isSelected
        val isGroup = item.coll_type == "group"

        holder.setGone(R.id.cover1_ifv, !isGroup)
        holder.setGone(R.id.cover2_ifv, !isGroup)
        holder.setGone(R.id.other_tv, !isGroup)

        holder.setGone(R.id.cover_ifv, isGroup)

        holder.setGone(R.id.author_tv, isGroup)
        holder.setGone(R.id.more_ibtn, editMode || !showMore)
        // This later call decides the final visibility: the more button shows only for a single
        // novel, outside edit mode, and when showMore is true.
        holder.setGone(R.id.more_ibtn, isGroup || editMode || !showMore)

        if (isGroup) {
            val image1 = holder.getView<ImageView>(R.id.cover1_ifv)
            image1.loadImage(context, item.novel?.getOrNull(0)?.novel_cover)
            // With fewer than two novels in the group, the second cover is given a null source.
            if ((item.novel?.size ?: 0) >= 2) {
                val image2 = holder.getView<ImageView>(R.id.cover2_ifv)
                image2.loadImage(context, item.novel?.getOrNull(1)?.novel_cover)
            } else {
                holder.getView<ImageView>(R.id.cover2_ifv).loadImage(context, null)
            }

            holder.getView<TextView>(R.id.update_tv).apply {
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
                text = "共${item.number}本"
            }

            val novelName = item.novel?.map {
                it.novel_name
            }

            // The brackets are stripped from the name list's toString, so ["A", "B"] becomes "A,
            // B"; a null novel list gives an empty string.
            holder.getView<TextView>(R.id.read_tv).text =
                novelName.orEmpty().toString().replace("[", "").replace("]", "")
        } else {
            holder.getView<TextView>(R.id.read_tv).text = if (item.chapter_name.isNullOrEmpty()) "没有阅读"
            else "阅读至：" + item.chapter_name

            holder.getView<TextView>(R.id.update_tv).apply {
                // Single novels use the primary color for the update line, replacing the gray that
                // a recycled group row may have set.
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                text = "更新至：" + item.novel_newcname
            }

            holder.setText(R.id.author_tv, item.novel_author)

            val cover_ifv = holder.getView<ImageView>(R.id.cover_ifv)
            cover_ifv.loadImage(context, item.novel_cover)
        }

        holder.getView<TextView>(R.id.title_tv).apply {
            text = if (isGroup) item.group_name else item.novel_name
            // The red-circle drawable is passed only when is_update is 1; otherwise 0 is passed.
            setDrawableResource(if (item.is_update == 1) R.drawable.novel_shape_red_circle_6 else 0, 0)
        }

        holder.getView<View>(R.id.shell_top_iv).visibility =
            if (item.coll_up == 1) View.VISIBLE else View.GONE
    }
}
