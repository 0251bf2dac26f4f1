/*
 * Binds ranked column entries into paging list rows. Title, intro, counts and avatar come straight
 * from each ColumnItem. The rank badge comes from the row's layout position, not from the item, so
 * the badge numbering follows list order.
 */
package com.dalrevex.module_column.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.module_column.bean.ColumnItem

class ColumnRankAdapter : BasePagingAdapter<ColumnItem>(R.layout.column_item_column_rank) {
    override fun convert(helper: BaseViewHolder, item: ColumnItem) {
        helper.setText(R.id.title_tv, item.title)
        helper.setText(R.id.intro_tv, item.intro)
        // The word count is divided by 10000 so that it reads in 万 units beside the article count.
        helper.setText(R.id.count_tv, "${item.articleCount}篇文章·${item.wordCount / 10000}万字")
        loadImage(helper.getView(R.id.avatar_siv), context, item.avatar)
        val rankIndexTv = helper.getView<TextView>(R.id.rank_index_tv)
        // Cleared first because a recycled view may still hold a number from an earlier position,
        // and medal rows must show only their background.
        rankIndexTv.text = ""
        // The first three ranks show a medal image, the rest show their number
        when (helper.layoutPosition) {
            0 -> {
                rankIndexTv.setBackgroundResource(R.mipmap.column_rank_one)
            }
            1 -> {
                rankIndexTv.setBackgroundResource(R.mipmap.column_rank_two)
            }
            2 -> {
                rankIndexTv.setBackgroundResource(R.mipmap.column_rank_three)
            }
            else -> {
                rankIndexTv.setBackgroundResource(R.drawable.column_shape_column_line)
                // layoutPosition is zero-based, so the fourth row (position 3) shows "4".
                rankIndexTv.text = "${helper.layoutPosition + 1}"
            }
        }
    }
}
