/*
 * Binds ListenBean items into index tiles with a cover, a title and a category-and-episode-count
 * line; the list passed in, an empty ArrayList by default, becomes the adapter's data.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.ListenBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R

class ListenItemAdapter(list: MutableList<ListenBean> = arrayListOf()) :
    BaseQuickAdapter<ListenBean, BaseViewHolder>(R.layout.novel_item_listen_index_layout, list) {

    override fun convert(holder: BaseViewHolder, item: ListenBean) {
        holder.getView<ImageView>(R.id.listen_cover_ifv).loadImage(context, item.cover)
        holder.setText(R.id.listen_title_tv, item.title)
        // Example: first_type_name "X" and episode_num 20 give "X·20集".
        holder.setText(R.id.listen_type_tv, "${item.first_type_name}·${item.episode_num}集")
    }
}
