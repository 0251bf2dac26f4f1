package com.dalrevex.modulenovel.ui.adapter

import app.novel.bean.NovelGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R

/** The shelf groups a novel or audio book can be moved to: each group's name and how many books it holds. */
class GroupListAdapter(data: MutableList<NovelGroup>) : BasePagingAdapter<NovelGroup>(R.layout.novel_item_group_list, data) {
    override fun convert(holder: BaseViewHolder, item: NovelGroup) {
        holder.setText(R.id.group_title_tv, item.groupName)
        holder.setText(R.id.group_number_tv, "${item.number}本")
    }
}
