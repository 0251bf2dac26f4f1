/*
 * Binds each ThreadItem to a row through view binding: author, title, formatted content, picture
 * grid, tag, essence mark, like and reply counts, and post time.
 */
package com.dalrevex.moduleforum.ui.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.bean.ThreadItem
import com.dalrevex.moduleforum.databinding.ForumItemForumlistLayoutBinding

/** The rows of a thread list (forum_item_forumlist_layout). */
class ForumThreadAdapter : BasePagingAdapter<ThreadItem>(R.layout.forum_item_forumlist_layout) {

    override fun convert(holder: BaseViewHolder, item: ThreadItem) {
        ForumItemForumlistLayoutBinding.bind(holder.itemView).run {
            avatarCav.load(item.user_head)
            usernameTv.text = item.user_nickname
            titleTv.text = item.title
            contentTv.setFormatContent(item.content)
            imageGiv.imageData = item.images
            categoryTv.text = item.category_name
            // A thread with an empty tag name hides the whole tag block instead of showing it
            // blank.
            categoryLl.visibility = if (item.category_name.isEmpty()) View.GONE else View.VISIBLE
            // Only is_essence equal to 1 shows the essence mark; any other value hides it.
            jingIv.visibility = if (item.is_essence == 1) View.VISIBLE else View.GONE
            likeNumberTv.text = item.like_count.toString()
            replyNumberTv.text = item.reply_count.toString()
            // create_time is in seconds, so it is scaled to milliseconds before formatting; for
            // example, 90 becomes 90000.
            timeTv.text = TimeUtils.millis2String(item.create_time * 1000L, "yyyy-MM-dd HH:mm")
        }
    }
}
