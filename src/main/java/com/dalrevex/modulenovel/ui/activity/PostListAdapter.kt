/*
 * Binds one NovelPostBean to each row: the formatted post body, an optional reply line prefixed
 * with the replier's nickname, the creation time, the like count, the topic title and the reply
 * count. Paging support comes from BasePagingAdapter.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.annotation.LayoutRes
import app.novel.bean.NovelPostBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulenovel.R

class PostListAdapter(@LayoutRes layoutResId: Int) :
    BasePagingAdapter<NovelPostBean>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NovelPostBean) {
        holder.getView<FormatContentView>(R.id.content_fcv).setFormatContent(item.content)
        val mReplyFcv = holder.getView<FormatContentView>(R.id.reply_fcv)
        // Visibility is set on every bind because recycled holders keep the state from their
        // previous row.
        mReplyFcv.visibility = if (item.reply != null) View.VISIBLE else View.GONE
        item.reply?.run {
            mReplyFcv.setFormatContent(
                text = content,
                mNickName = "$userNickname: ",
                userId = userId
            )
        }
        // createTime is scaled from seconds to milliseconds, for example 1700000000 becomes
        // 1700000000000. The 1000L keeps that product a Long.
        holder.setText(
            R.id.time_tv,
            TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss")
        )
        holder.setText(R.id.like_number_tv, item.likeNum.toString())
        holder.setText(R.id.title_tv, item.special.title)
        holder.setText(R.id.reply_number_tv, item.replyCount.toString())
    }
}
