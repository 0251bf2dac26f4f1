/*
 * Binds one ledger row of coin records. recordType, shared by the whole list, picks which fields
 * fill the chapter, detail and amount views and the sign shown. Any type not named falls to the
 * default branch. Every row ends with logTime, given in seconds, formatted to a full date and
 * time.
 */
package com.dalrevex.modulemy.ui.adapter

import app.bean.RecordLogBean as RecordLog
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemy.R

class RecordAdapter :
  BasePagingAdapter<RecordLog>(R.layout.my_item_record_layout) {

  /**
   * Set this before rows bind. Changing it later needs a full rebind.
   */
  var recordType: String = "record_recharge_list"

  override fun convert(holder: BaseViewHolder, item: RecordLog) {
    when (recordType) {
      "record_reward_list", "record_urge_list" -> {
        holder.setText(R.id.tv_chapter, item.novelName)
        // These types hide the detail view.
        holder.setGone(R.id.tv_novel, true)
        // Only urge records get the count prefix. A number of 2 and a logGold2 of 10 give
        // "2张/-10书币", while a reward record shows just "-10书币".
        holder.setText(
          R.id.tv_record,
          (if (recordType == "record_urge_list") "${item.number}" + "张/" else "") + "-${item.logGold2}书币"
        )
      }

      "record_give_gold_list", "record_lottery_list" -> {
        holder.setText(R.id.tv_chapter, item.chapterName)
        holder.setGone(R.id.tv_novel, true)
        holder.setText(R.id.tv_record, "${item.logGold2}")
      }
      "record_gift_list" -> {
        holder.setText(R.id.tv_chapter, item.novelName)
        holder.setText(R.id.tv_novel, "赠送${item.props_name}x${item.number}")
        holder.setText(R.id.tv_record, "-${item.logGold2}书币")
      }
      "record_recharge_list" -> {
        holder.setText(R.id.tv_chapter, item.chapterName)
        holder.setText(R.id.tv_novel, "订单号:${item.novelName}")
        holder.setText(R.id.tv_record, "+${item.logGold2}书币")
      }
      "record_shop_list" -> {
        holder.setText(R.id.tv_chapter, item.chapterName)
        holder.setText(R.id.tv_novel, "订单号:${item.novelName}")
        // Shop records add coins when status is 1 and deduct them otherwise.
        holder.setText(R.id.tv_record, "${if(item.status == 1) "+" else "-"}${item.logGold2}书币")
      }
      else -> {
        holder.setText(R.id.tv_chapter, item.chapterName)
        holder.setText(R.id.tv_novel, item.novelName)
        holder.setText(R.id.tv_record, "-${item.logGold2}书币")
      }
    }

    // logTime is in seconds, so it is multiplied by 1000 before formatting.
    holder.setText(
      R.id.tv_time,
      TimeUtils.millis2String(item.logTime * 1000L, "yyyy-MM-dd HH:mm:ss")
    )

  }

}
