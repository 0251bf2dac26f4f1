/*
 * Binds bookshelf entries into grid cells. An entry is either a single audiobook or, when type is
 * "group", a group shown as a collage of up to four member covers. Each bind sets the views of
 * both kinds, so a recycled cell does not keep the other kind's state. The update and pin markers
 * come from is_update and is_top.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import app.novel.bean.ListenShelfBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R

class ListenShelfGridAdapter :
    BasePagingAdapter<ListenShelfBean>(R.layout.novel_item_listen_shelf_grid_layout) {
    override fun convert(holder: BaseViewHolder, item: ListenShelfBean) {
        holder.getView<View>(R.id.update_iv).visibility =
            if (item.is_update) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.shell_top_iv).visibility =
            if (item.is_top) View.VISIBLE else View.GONE
        // These two calls are opposites: a group hides the single cover and shows the collage
        // grid, and any other type does the reverse.
        holder.setGone(R.id.cover_ifv, item.type == "group")
        holder.setGone(R.id.listen_gl, item.type != "group")
        //更多按钮
        holder.setGone(R.id.more_ibtn, "group" == item.type)
        // group_listen[0] is read with no size check, so a group must have at least one member.
        // Example: three members load covers 1 to 3 and leave slot 4 INVISIBLE, which keeps the
        // collage's layout.
        if ("group" == item.type) {
            //加载封面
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
            holder.setText(R.id.info_tv, "共${item.number}本")
        } else {
            //加载封面
            holder.getView<ImageView>(R.id.cover_ifv)
                .loadImage(context, item.listen.cover)
            // A single audiobook shows its last listened episode, or "没有听过" when that title is
            // null or empty.
            holder.setText(
                R.id.info_tv,
                if (item.read_episode_title.isNullOrEmpty()) "没有听过" else item.read_episode_title
            )
        }
        holder.setText(
            R.id.title_tv,
            if ("group" == item.type) item.title else item.listen.title
        )
    }
}
