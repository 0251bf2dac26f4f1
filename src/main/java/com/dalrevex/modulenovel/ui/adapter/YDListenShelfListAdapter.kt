/*
 * Binds one ListenShelfBean per row and splits on type == "group". A group fills the four-cover
 * grid and lists its titles, and anything else is an audio book with one cover and episode
 * progress. The visibility of each swapped view is set on every bind, so a recycled row keeps
 * nothing from its previous item.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import app.novel.bean.ListenShelfBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setDrawableResource

/**
 * The audio shelf's list rows under the "yd" day skin (novel_item_yd_listen_shelf_list_layout): a
 * group shows up to four covers, an audio book its cover, author, progress and latest episode.
 */
class YDListenShelfListAdapter :
    BasePagingAdapter<ListenShelfBean>(R.layout.novel_item_yd_listen_shelf_list_layout) {

    /**
     * Slots are filled by index from group_listen, so entries past the fourth are not shown.
     */
    private val groupCovers = intArrayOf(R.id.gp_cover_1, R.id.gp_cover_2, R.id.gp_cover_3, R.id.gp_cover_4)

    override fun convert(holder: BaseViewHolder, item: ListenShelfBean) {
        val isGroup = item.type == "group"
        holder.setGone(R.id.listen_gl, !isGroup)
        // A slot is visible only when group_listen has an entry at its index. setVisible hides
        // with INVISIBLE, so empty slots keep their space in the grid.
        groupCovers.forEachIndexed { i, id ->
            val cover = item.group_listen.getOrNull(i)
            holder.setVisible(id, cover != null)
            // Covers are loaded only for group rows.
            if (isGroup && cover != null) holder.getView<ImageView>(id).loadImage(context, cover.cover)
        }
        holder.setGone(R.id.cover_ifv, isGroup)
        holder.setGone(R.id.author_tv, isGroup)
        holder.setGone(R.id.other_tv, !isGroup)
        holder.setGone(R.id.more_ibtn, isGroup)
        if (isGroup) {
            // For example, a number of 5 gives "共5本". The titles are joined with ", ", which is
            // joinToString's default separator.
            holder.setText(R.id.update_tv, "共${item.number}本")
            holder.setText(R.id.read_tv, item.group_listen.joinToString { it.title })
        } else {
            // A null or empty read_episode_title swaps the "last listened to" line for the fixed
            // text.
            holder.setText(R.id.read_tv, if (item.read_episode_title.isNullOrEmpty()) "没有听过" else "上次听至：${item.read_episode_title}")
            holder.setText(R.id.update_tv, "更新至：${item.last_episode_title}")
            holder.setText(R.id.author_tv, item.listen.author_nickname)
            holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.listen.cover)
        }
        holder.setText(R.id.title_tv, if (isGroup) item.title else item.listen.title)
        // Passes 0 rather than skipping the call, so the red dot is reset on every bind.
        holder.getView<android.widget.TextView>(R.id.title_tv)
            .setDrawableResource(if (item.is_update) R.drawable.novel_shape_red_circle_6 else 0, 0)
        // The top marker follows is_top and is set both ways for the same recycling reason.
        holder.getView<View>(R.id.shell_top_iv).visibility = if (item.is_top) View.VISIBLE else View.GONE
    }
}
