package com.dalrevex.modulemy.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemy.R

/**
 * Lists month strings and shows the check view only on the row equal to selectedMonth. Changing it
 * needs a rebind before rows redraw.
 */
class MonthListAdapter : BasePagingAdapter<String>(R.layout.my_item_month_list) {

  var selectedMonth: String = ""

  override fun convert(holder: BaseViewHolder, item: String) {
    holder.setText(R.id.tv_text, item)
    holder.setVisible(R.id.check_view, selectedMonth == item)
  }

}
