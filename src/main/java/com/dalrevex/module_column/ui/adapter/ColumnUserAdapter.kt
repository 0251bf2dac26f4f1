package com.dalrevex.module_column.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.module_column.bean.ColumnUser
import com.dalrevex.module_column.databinding.ColumnItemFansListBinding
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter

/**
 * The rows of a column's fans rank (fans value) or urge rank (urges), numbered from [firstRank]:
 * the fans rank shows its top three in its header.
 */
class ColumnUserAdapter(private val urge: Boolean, private val firstRank: Int) :
    BasePagingAdapter<ColumnUser>(R.layout.column_item_fans_list) {

    override fun convert(holder: BaseViewHolder, item: ColumnUser) {
        ColumnItemFansListBinding.bind(holder.itemView).run {
            indexTv.text = "${holder.layoutPosition + firstRank}"
            nameTv.text = item.user_nickname
            numberTv.text = if (urge) "催更${item.urge_count}次" else "粉丝值${item.fans_value}"
            avatar.setAvatar(item.user_id, item.user_head)
            level.setLevel(item.fans_level, item.fans_level_name)
        }
    }
}
