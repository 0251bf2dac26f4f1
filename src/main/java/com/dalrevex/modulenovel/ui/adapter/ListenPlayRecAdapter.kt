/*
 * Binds ListenBean items into tiles showing a cover, a title and the author nickname, with no
 * paging and no per-item state.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.ListenBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R

class ListenPlayRecAdapter :
    BaseQuickAdapter<ListenBean, BaseViewHolder>(R.layout.novel_item_listen_play_rec) {

    override fun convert(holder: BaseViewHolder, item: ListenBean) {
        holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.cover)
        holder.setText(R.id.title_tv, item.title)
        // This reads authorNickname, while ListenListAdapter reads author_nickname for its author
        // line.
        holder.setText(R.id.author_tv, item.authorNickname)

    }
}
