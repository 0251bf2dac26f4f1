/*
 * Binds episodes into selectable rows that reuse the chapter layout. The checkbox is always shown
 * and is checked from item.selected; the price is shown and the pay icon is hidden.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R
import app.novel.bean.EpisodeBean

/**
 * 可勾选的章节列表adapter
 */
class ListenSubListAdapter : BasePagingAdapter<EpisodeBean>(
    R.layout.novel_item_chapter_layout
) {

    override fun convert(holder: BaseViewHolder, item: EpisodeBean) {
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        checkbox.visibility = View.VISIBLE
        checkbox.isChecked = item.selected
        //渲染UI
        holder.setGone(R.id.price_tv, false)
        holder.setText(R.id.price_tv, "${item.price}书币")
        holder.setGone(R.id.pay_state_ibtn, true)
        holder.setText(R.id.chapter_title_tv, item.title)
        // As in the section adapter, updateTime is taken as seconds and scaled to milliseconds
        // before formatting.
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.updateTime * 1000L))
    }
}
