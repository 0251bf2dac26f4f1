package com.dalrevex.modulemy.ui.adapter

import app.bean.TicketBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemy.R

/**
 * Binds one ticket row: the title in book-title marks, the author, the creation time and the
 * ticket count.
 */
class TicketListAdapter : BasePagingAdapter<TicketBean>(R.layout.my_item_ticket_layout) {
  override fun convert(helper: BaseViewHolder, item: TicketBean) {
    helper.setText(R.id.book_name_tv, "《${item.title}》")
    helper.setText(R.id.author_tv, item.author)
    // createTime is set as received, with no formatting.
    helper.setText(R.id.time_tv, item.createTime)
    helper.setText(R.id.ticket_number_tv, "${item.number}")
  }

}
