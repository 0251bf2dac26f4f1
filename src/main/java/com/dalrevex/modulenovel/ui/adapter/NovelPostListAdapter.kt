/*
 * Binds the user's post rows in a paged list: rich content, an optional quoted reply, an image
 * grid, a timestamp, and like and reply counts.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulenovel.R
import app.novel.bean.NovelPostBean

class NovelPostListAdapter : BasePagingAdapter<NovelPostBean>(R.layout.novel_item_novel_post_list) {
    override fun convert(holder: BaseViewHolder, item: NovelPostBean) {
        with(item) {
            holder.getView<FormatContentView>(R.id.content_fcv)
                .setContent(content)
            holder.getView<FormatContentView>(R.id.reply_fcv).run {

                // The quoted reply view is hidden when reply is null. Otherwise it is filled with
                // the reply text, prefixed by the replier's nickname and a colon, and the user id
                // is passed along.
                visibility = if (reply==null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                reply?.run {
                    setContent(content,"${item.reply!!.userNickname}: "
                        ,userId)
                }
            }

            holder.getView<GrideImageView>(R.id.image_giv)
                .setImageData(img)

            // createTime is multiplied by 1000 to go from seconds to milliseconds. It is formatted
            // with an explicit "yyyy-MM-dd HH:mm:ss" pattern, unlike the default pattern used in
            // the comment and message adapters.
            holder.setText(R.id.time_tv, TimeUtils.millis2String(createTime.times(1000L), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.like_number_tv, "$likeNum")
                .setText(R.id.reply_number_tv, "$replyCount")
        }
    }
}
