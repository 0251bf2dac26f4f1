package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.NovelBrief
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R

/** A grid of novels, each its cover over its name (details pages' recommendations, category blocks). */
class SortHorListAdapter(list: MutableList<NovelBrief>) : BaseQuickAdapter<NovelBrief, BaseViewHolder>(R.layout.novel_item_sort_hor_list, list) {
    override fun convert(holder: BaseViewHolder, item: NovelBrief) {
        holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.novelCover)
        holder.setText(R.id.tv_name, item.novelName)
    }
}
