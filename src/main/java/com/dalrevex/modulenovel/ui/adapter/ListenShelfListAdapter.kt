/*
 * Binds bookshelf entries into list rows. An entry is either a single audiobook or, when type is
 * "group", a group with a four-slot cover collage and a line of member titles. editMode and
 * showOption are private and reached through getter and setter pairs. setEditMode redraws all rows
 * so the checkboxes appear or vanish at once, while setShowOption only stores the flag, which
 * takes effect as rows are next bound.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.ListenShelfBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setDrawableResource

class ListenShelfListAdapter :
    BasePagingAdapter<ListenShelfBean>(R.layout.novel_item_listen_shelf_list_layout) {

    private var editMode = false
    private var showOption = true

    override fun convert(holder: BaseViewHolder, item: ListenShelfBean) {
        //多选框
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        checkbox.visibility = if (editMode) View.VISIBLE else View.GONE
        checkbox.isChecked = item.isSelected
        holder.setGone(R.id.listen_gl, "group" != item.type)
        holder.setGone(R.id.other_tv, "group" != item.type)
        holder.setGone(R.id.cover_ifv, "group" == item.type)
        holder.setGone(R.id.author_tv, "group" == item.type)
        // The more button is hidden in edit mode or when showOption is false; the next line then
        // hides it for every group, whatever those flags are.
        holder.setGone(R.id.more_ibtn, editMode || !showOption)
        //更多按钮
        if ("group" == item.type) holder.setGone(R.id.more_ibtn, true)
        // group_listen[0] is read with no size check, so a group needs at least one member; slots
        // 2 to 4 turn INVISIBLE when members run out.
        if ("group" == item.type) {
            holder.getView<ImageView>(R.id.gp_cover_1)
                .loadImage(context, item.group_listen[0].cover)
            holder.setVisible(R.id.gp_cover_2, item.group_listen.size >= 2)
            if (item.group_listen.size >= 2) holder.getView<ImageView>(R.id.gp_cover_2)
                .loadImage(context, item.group_listen[1].cover)
            holder.setVisible(R.id.gp_cover_3, item.group_listen.size >= 3)
            if (item.group_listen.size >= 3) holder.getView<ImageView>(R.id.gp_cover_3)
                .loadImage(context, item.group_listen[2].cover)
            holder.setVisible(R.id.gp_cover_4, item.group_listen.size >= 4)
            if (item.group_listen.size >= 4) holder.getView<ImageView>(R.id.gp_cover_4)
                .loadImage(context, item.group_listen[3].cover)
            holder.getView<TextView>(R.id.update_tv).apply {
                // Both branches set update_tv's color, gray here and primary below, because a
                // recycled row may still carry the other color.
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
                text = "共${item.number}本"
            }
            // The brackets are stripped from the title list's toString: titles "A" and "B" give
            // "[A, B]" and then "A, B". Brackets inside a title are removed as well.
            holder.getView<TextView>(R.id.read_tv).text =
                item.group_listen.map { listen -> listen.title }.toString()
                    .replace("[", "").replace("]", "")
        } else {
            holder.getView<TextView>(R.id.read_tv).text =
                if (item.read_episode_title.isNullOrEmpty()) "没有听过" else "上次听至：${item.read_episode_title}"
            holder.getView<TextView>(R.id.update_tv).apply {
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                text = "更新至：${item.last_episode_title}"
            }
            holder.setText(R.id.author_tv, item.listen.author_nickname)
            //加载封面
            holder.getView<ImageView>(R.id.cover_ifv)
                .loadImage(context, item.listen.cover)
        }
        holder.getView<TextView>(R.id.title_tv).apply {
            text = if ("group" == item.type) item.title else item.listen.title
            // The red dot drawable is attached only when is_update is true.
            setDrawableResource(
                if (item.is_update) R.drawable.novel_shape_red_circle_6 else 0, 0
            )
        }
        holder.getView<View>(R.id.shell_top_iv).visibility =
            if (item.is_top) View.VISIBLE else View.GONE
    }

    fun getEditMode(): Boolean = editMode

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    fun getShowOption(): Boolean = showOption

    fun setShowOption(showOption: Boolean) {
        this.showOption = showOption
    }
}
