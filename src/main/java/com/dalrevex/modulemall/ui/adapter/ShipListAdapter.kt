/*
 * Binds each trace entry of a paged list into a row of description and time.
 */
package com.dalrevex.modulemall.ui.adapter

import com.dalrevex.modulemall.bean.TraceItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemall.R

/**
 * 轨迹列表适配器
 */
class ShipListAdapter: BasePagingAdapter<TraceItem>(R.layout.mall_item_trace) {
    override fun convert(holder: BaseViewHolder, item: TraceItem) {
        // The description gets a leading middle dot, while the time is shown as given.
        holder.setText(R.id.tv_desc, "·${item.desc}")
        holder.setText(R.id.tv_time, item.time)
    }
}
