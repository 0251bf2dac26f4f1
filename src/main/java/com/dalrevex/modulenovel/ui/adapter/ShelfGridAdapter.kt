/*
 * Binds shelf entries to grid cells and chooses between a single-novel cell and a group cell by
 * coll_type. A group cell shows the group name, up to two covers from its novel list and the novel
 * count. A single cell shows one cover and the last-read chapter. The update and pinned badges
 * appear when is_update and coll_up equal 1.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean

class ShelfGridAdapter : BasePagingAdapter<ShelfItemBean>(R.layout.novel_item_shelf_grid_layout) {

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        //是否更新
        val updateImageView = holder.getView<View>(R.id.update_iv)
        updateImageView.visibility = if (item.is_update == 1) View.VISIBLE else View.GONE

        //是否置顶
        val shellTopImageView = holder.getView<View>(R.id.shell_top_iv)
        shellTopImageView.visibility = if (item.coll_up == 1) View.VISIBLE else View.GONE

        // Cover visibility depends on whether the novel list has entries, not on coll_type. A
        // non-empty list hides the single cover and shows both group covers; a null or empty list
        // does the reverse.
        holder.setGone(R.id.cover_ifv, !item.novel.isNullOrEmpty())
        holder.setGone(R.id.cover1_ifv, item.novel.isNullOrEmpty())
        holder.setGone(R.id.cover2_ifv, item.novel.isNullOrEmpty())

        // The more button is hidden for groups.
        holder.setGone(R.id.more_ibtn, item.coll_type == "group")

        if (item.coll_type == "group") {
            holder.setText(R.id.title_tv, item.group_name)

            val image1 = holder.getView<ImageView>(R.id.cover1_ifv)
            image1.loadImage(context, item.novel?.getOrNull(0)?.novel_cover)

            // The second cover is loaded only when the group holds at least two novels, and hidden otherwise.
            if ((item.novel?.size ?: 0) >= 2) {
                val image2 = holder.getView<ImageView>(R.id.cover2_ifv)
                image2.loadImage(context, item.novel?.getOrNull(1)?.novel_cover)
            } else {
                holder.setGone(R.id.cover2_ifv, true)
            }

            holder.setText(R.id.info_tv, "共${item.number}本")
        } else {
            holder.setText(R.id.title_tv, item.novel_name)

            val coverImageView = holder.getView<ImageView>(R.id.cover_ifv)
            coverImageView.loadImage(context, item.novel_cover)

            holder.setText(
                R.id.info_tv,
                if (item.chapter_name.isNullOrEmpty()) "没有阅读" else item.chapter_name
            )
        }
    }

}
