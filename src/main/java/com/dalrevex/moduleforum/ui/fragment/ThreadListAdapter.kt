/*
 * Binds one ReleasedThread to a row of the thread list, filling its rich content, image grid,
 * formatted time, like count, title and reply count. Paging behaviour comes from
 * BasePagingAdapter.
 */
package com.dalrevex.moduleforum.ui.fragment

import android.view.View
import com.dalrevex.moduleforum.bean.ReleasedThread
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.moduleforum.R
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView

class ThreadListAdapter(layoutId: Int) :  BasePagingAdapter<ReleasedThread>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: ReleasedThread) {
        // Content is rendered through FormatContentView from the thread's rich content rather than
        // set as plain text.
        holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.richContent())
        // The reply view is hidden on every row this adapter binds.
        holder.getView<View>(R.id.reply_fcv).visibility = View.GONE

        //设置图片数据
        holder.getView<GrideImageView>(R.id.image_giv).setImageData(item.images())

        //设置时间
        holder.setText(R.id.time_tv, TimeUtils.millis2String(
            item.timestamp() * 1000L,
            "yyyy-MM-dd HH:mm:ss"
        ))

        //设置点赞数
        holder.setText(R.id.like_number_tv, item.likeCount().toString())

        //设置标题
        holder.setText(R.id.title_tv, item.title())

        //设置评论数
        holder.setText(R.id.reply_number_tv, item.replyCount().toString())
    }
}
