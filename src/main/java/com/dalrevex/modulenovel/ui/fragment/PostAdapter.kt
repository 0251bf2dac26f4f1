/*
 * Binds each CommentListItem row of the user's post list: title, formatted body, image grid,
 * creation time, like count and reply count. Rows whose type equals REPLY_TYPE also show the
 * replied-to text in reply_fcv, prefixed with the replied user's nickname.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulenovel.R
import app.novel.bean.CommentListItem

class PostAdapter(@LayoutRes layout: Int) : BasePagingAdapter<CommentListItem>(layout) {

    override fun convert(holder: BaseViewHolder, item: CommentListItem) {
        holder.setText(R.id.title_tv,item.title)
        holder.getView<FormatContentView>(R.id.content_fcv).apply {
            setFormattedText(item.content)
        }

        holder.getView<FormatContentView>(R.id.reply_fcv).apply {
            // reply_fcv is set visible or gone on every bind, so recycled holders never keep the
            // previous row's visibility.
            visibility = if (item.type == REPLY_TYPE)
                View.VISIBLE
            else
                View.GONE

            // 设置被回复人的昵称
            item.user?.let {
                // The replied-to content gets a "nickname: " prefix, and the user id is passed
                // along with it.
                setFormattedText(
                    item.replyContent,
                    "${it.userNicknameValue}: ",
                    it.userIdValue
                )
            }
        }
        //展示图片
        holder.getView<GrideImageView>(R.id.image_giv).setImageData(item.images)
        //时间处理
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.createTime*1000L,"yyyy-MM-dd HH:mm:ss"))
        //点赞数
        holder.setText(R.id.like_number_tv, item.likeNumber.toString())
        //回复数
        holder.setText(R.id.reply_number_tv, item.replyNumber.toString())
    }

    companion object {
        // 回复类型
        const val REPLY_TYPE = "reply"
    }
}
