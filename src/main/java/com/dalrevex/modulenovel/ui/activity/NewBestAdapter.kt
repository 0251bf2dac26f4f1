/*
 * Binds one NewBestItemBean to a row of the paged list. Each row gets a cover image, name,
 * indented remark, author with a formatted word count, type, and a title header that only some
 * rows show.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.ImageView
import app.novel.bean.NewBestItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R

class NewBestAdapter(layout: Int) : BasePagingAdapter<NewBestItemBean>(layout) {

    override fun convert(holder: BaseViewHolder, item: NewBestItemBean) {
        holder.run {
            getView<ImageView>(R.id.iv_poster).loadImage(
                this@NewBestAdapter.context,
                item.novelCover
            )
            setText(R.id.tv_novel, item.novelName)
            // The remark is trimmed and then prefixed with six spaces, so every row starts with
            // the same indent.
            setText(R.id.tv_desc, "      ${item.bestRemark.trim()}")
            setText(
                R.id.tv_sub,
                "${item.novelAuthor} · ${UnionDataFormatUtil.formatCountWithUnit(item.novelWordnumber)}"
            )
            setText(R.id.tv_type, item.typeName)
            val tvTitle = R.id.tv_title
            // The header is visible only when bestOrder is 1. Its text is set on every row anyway,
            // so a recycled view never keeps an old title.
            setGone(tvTitle, item.bestOrder != 1)
            setText(tvTitle, item.bestNotes)
        }
    }
}
