/*
 * Renders each ReleasedPost as one row of the user's own post list. Each row shows the post's
 * content, an optional quoted reply, its images, the posting time, the like and reply counts and
 * the thread title.
 */
package com.dalrevex.moduleforum.ui.fragment

import android.view.View
import com.dalrevex.moduleforum.bean.ReleasedPost
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.moduleforum.R
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView

class MyForumPostAdapter(layout: Int) : BasePagingAdapter<ReleasedPost>(layout) {
    /**
     * Runs for every bound row. createTime is treated as seconds and multiplied by 1000 before it
     * is formatted as yyyy-MM-dd HH:mm:ss.
     */
    override fun convert(holder: BaseViewHolder, item: ReleasedPost) {
        //内容
        holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(
            item.content
        )
        //评论
        holder.getView<FormatContentView>(R.id.reply_fcv).let { fcv ->
            fcv.setVisibility(if(item.type=="reply") View.VISIBLE else View.GONE)
            // The reply view is hidden unless type is "reply". Its text is set only when
            // replyComment exists, prefixed with the replier's nickname and a colon.
            item.replyComment?.let {
                fcv.setFormatContent(
                    it.content,"${it.nickname}: ",it.userId
                )
            }
        }
        //图片
        holder.getView<GrideImageView>(R.id.image_giv).setImageData(item.imageList)
        //时间
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
        //点赞量
        holder.setText(R.id.like_number_tv, item.likeCount.toString())
        //标题
        holder.setText(R.id.title_tv,item.thread.title)
        //评论量
        holder.setText(R.id.reply_number_tv, item.replyCount.toString())

    }
}
