/*
 * Binds one recharge option: the coin total with a resized unit suffix, an optional bonus line,
 * and the price in yuan or, when useDollar is set, in dollars.
 */
package com.dalrevex.modulemy.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.bean.ReChargeBean as RechargeOption
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.utils.StringUtils
import com.dalrevex.modulemy.R

class RechargeAdapter :
  BasePagingAdapter<RechargeOption>(R.layout.my_item_recharge_layout) {

  var useDollar = false

  /**
   * Drops a zero fraction so whole prices print without ".0": 6.0 gives 6, while 6.5 stays 6.5.
   */
  private fun formatAmount(d: Double): Any {
    val intValue = d.toInt()
    return if (d == intValue.toDouble()) intValue else d // 不是整数时返回 Double
  }

  override fun convert(holder: BaseViewHolder, item: RechargeOption) {
    holder.getView<TextView>(R.id.amount_tv).run {
      (item.total.toString() + "书币").apply {
        // The range covers the last two characters, the unit suffix, sizing them to 14dp.
        text = StringUtils.sizeSpan(this, (length - 2)..length, DensityUtils.dp2px(14))
      }
      isSelected = item.isSelected

    }

    holder.getView<TextView>(R.id.give_away_tv).run {
      // A bonus of zero or less hides the line.
      visibility = if (item.give > 0) View.VISIBLE else View.GONE
      text = "送" + item.give + "书币"
    }
    holder.run {
      // A price of 6.0 gives "￥6", or "$6USD" with useDollar.
      setText(
        R.id.count_tv,
        (if (useDollar) "$" else "￥")  + formatAmount(item.price) + (if (useDollar) "USD" else "")
      )
        getView<LinearLayout>(R.id.llc).setSelected(item.isSelected)

    }
  }
}
