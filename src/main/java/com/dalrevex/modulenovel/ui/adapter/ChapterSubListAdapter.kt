/*
 * Binds chapters for a multi-select list, reusing the chapter row layout: the checkbox is forced
 * visible and mirrors item.selected, the price shows in 书币, and the pay-state icon is hidden.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.CheckBox
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.Chapter

class ChapterSubListAdapter : BasePagingAdapter<Chapter>(R.layout.novel_item_chapter_layout) {
    override fun convert(holder: BaseViewHolder, item: Chapter) {
        holder.getView<CheckBox>(R.id.checkbox).let {
            it.isVisible = true
            it.isChecked = item.selected
        }
        // setGone with false makes the price visible, and true below hides the pay-state icon.
        holder.setGone(R.id.price_tv, false)
        holder.setText(R.id.price_tv, "${item.price}书币")
        holder.setGone(R.id.pay_state_ibtn, true)
        holder.setText(R.id.chapter_title_tv, item.chapter_name)
        // chapter_uptime is scaled from seconds to milliseconds.
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.chapter_uptime * 1000L))
    }

}
