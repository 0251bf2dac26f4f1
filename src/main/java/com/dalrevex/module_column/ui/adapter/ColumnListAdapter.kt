/*
 * Binds each column to its list row through the row's view binding.
 */
package com.dalrevex.module_column.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.module_column.bean.ColumnItem
import com.dalrevex.module_column.databinding.ColumnItemColumnListLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter

/** The rows of a column list (column_item_column_list_layout): cover, title, counts, description. */
class ColumnListAdapter : BasePagingAdapter<ColumnItem>(R.layout.column_item_column_list_layout) {

    override fun convert(holder: BaseViewHolder, item: ColumnItem) {
        ColumnItemColumnListLayoutBinding.bind(holder.itemView).run {
            titleTv.text = item.title
            // Integer division rounds the word count down to whole units of ten thousand: 25,000
            // words shows 2万字, and anything under 10,000 shows 0.
            countTv.text = "${item.articleCount}篇文章·${item.wordCount / 10000}万字"
            descTv.text = item.intro
            coverIv.loadImage(context, item.cover, 8)
        }
    }
}
