/*
 * Binds each column article to its row: title, author, text, comment and like counts, start time,
 * tag, framed avatar and cover, all set through the row's view binding.
 */
package com.dalrevex.module_column.ui.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.module_column.bean.ColumnArticle
import com.dalrevex.module_column.databinding.ColumnItemArticleLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.union_basic.utils.DensityUtils

/** The rows of a column article list (column_item_article_layout). */
class ColumnArticleAdapter : BasePagingAdapter<ColumnArticle>(R.layout.column_item_article_layout) {

    override fun convert(holder: BaseViewHolder, item: ColumnArticle) {
        ColumnItemArticleLayoutBinding.bind(holder.itemView).run {
            articleTitleTv.text = item.article_title
            usernameTv.text = item.user_nickname
            articleContentTv.text = item.article_content
            commentTv.text = item.comment_count.toString()
            likeTv.text = item.like_count.toString()
            // start_time is in seconds; multiplying by 1000L gives milliseconds as a Long for
            // TimeUtils.
            timeTv.text = TimeUtils.millis2String(item.start_time * 1000L)
            tagTv.text = item.tag_name
            // The 15 dp value is converted to pixels for the device's density before the avatar
            // loads.
            avatarCav.load(item.user_avatar, item.user_avatar_frame, DensityUtils.dp2pxF(15F))
            coverIfv.loadImage(context, item.article_cover)
        }
    }
}
