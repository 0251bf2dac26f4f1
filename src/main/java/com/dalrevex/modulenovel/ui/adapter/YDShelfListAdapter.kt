/*
 * Uses the same row scheme as the audio shelf, but for ShelfItemBean: coll_type == "group" picks a
 * grid of up to four novel covers, and anything else is a single novel. Unlike the audio rows,
 * empty cover slots are removed with setGone, and is_update and coll_up are Ints compared with 1.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.ext.setDrawableResource

/**
 * The novel shelf's list rows under the "yd" day skin (novel_item_yd_shelf_list_layout): a group
 * shows up to four covers, a book its cover, author, progress and latest chapter.
 */
class YDShelfListAdapter : BasePagingAdapter<ShelfItemBean>(R.layout.novel_item_yd_shelf_list_layout) {

    /**
     * Filled by index from item.novel, which may be null.
     */
    private val groupCovers = intArrayOf(R.id.cover1_ifv, R.id.cover2_ifv, R.id.cover3_ifv, R.id.cover4_ifv)

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        val isGroup = item.coll_type == "group"
        groupCovers.forEachIndexed { i, id ->
            val cover = item.novel?.getOrNull(i)
            // Slots go GONE for non-group rows and past the end of novel, so a null list hides all
            // four.
            holder.setGone(id, !isGroup || cover == null)
            if (isGroup && cover != null) holder.getView<ImageView>(id).loadImage(context, cover.novel_cover)
        }
        holder.setGone(R.id.cover_ifv, isGroup)
        holder.setGone(R.id.author_tv, isGroup)
        holder.setGone(R.id.other_tv, !isGroup)
        holder.setGone(R.id.more_ibtn, isGroup)
        if (isGroup) {
            holder.setText(R.id.update_tv, "共${item.number}本")
            // A null novel list sets an empty string, which still clears text left over from a
            // recycled row.
            holder.setText(R.id.read_tv, item.novel?.joinToString { it.novel_name.toString() } ?: "")
        } else {
            // A null or empty chapter_name shows the "not read" text; otherwise the text is "阅读至："
            // followed by the chapter name.
            holder.setText(R.id.read_tv, if (item.chapter_name.isNullOrEmpty()) "没有阅读" else "阅读至：" + item.chapter_name)
            holder.setText(R.id.update_tv, "更新至：" + item.novel_newcname)
            holder.setText(R.id.author_tv, item.novel_author)
            holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.novel_cover)
        }
        // Groups are titled by group_name and single novels by novel_name.
        holder.setText(R.id.title_tv, if (isGroup) item.group_name else item.novel_name)
        holder.getView<android.widget.TextView>(R.id.title_tv)
            .setDrawableResource(if (item.is_update == 1) R.drawable.novel_shape_red_circle_6 else 0, 0)
        // coll_up == 1 shows the top marker, and any other value hides it.
        holder.getView<View>(R.id.shell_top_iv).visibility = if (item.coll_up == 1) View.VISIBLE else View.GONE
    }
}
