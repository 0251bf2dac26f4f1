package com.dalrevex.moduleforum.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.ui.widget.ForumCommentItemView

/**
 * The comments of a thread (forum_item_comment_list, one ForumCommentItemView a row): author, text,
 * pictures, likes and the first replies, which open the reply screen. The ⋮ menu edits or deletes.
 */
class ForumCommentListAdapter : BasePagingAdapter<CommentItemBean>(R.layout.forum_item_comment_list) {

    init {
        // the thread or top comment above the list shows when there are no comments yet too
        headerWithEmptyEnable = true
    }

    private var editBlock: ((content: String, images: List<String>, id: Int, position: Int) -> Unit)? = null
    private var deleteBlock: ((id: Int, position: Int) -> Unit)? = null

    /** "TYPE_COLUMN_COMMENT_REPLY": the rows are a comment's replies (each names whom it answers, no reply list). */
    private var itemType = ""

    fun setItemType(type: String) {
        itemType = type
    }

    /** The next page is asked for with its number. */
    fun setLoadMoreBlock(block: (page: Int) -> Unit) = setOnLoadMoreListener2(block)

    fun setOnLoadPage(block: (page: Int) -> Unit) = setLoadMoreBlock(block)

    fun setOnEditListener(block: (content: String, images: List<String>, id: Int, position: Int) -> Unit) = setEditCommentBlock(block)

    fun setOnDeleteListener(block: (id: Int, position: Int) -> Unit) = setDeleteCommentBlock(block)

    fun removeItem(position: Int) = removeAt(position)

    fun setEditCommentBlock(block: (content: String, images: List<String>, id: Int, position: Int) -> Unit) {
        editBlock = block
    }

    fun setDeleteCommentBlock(block: (id: Int, position: Int) -> Unit) {
        deleteBlock = block
    }

    override fun convert(holder: BaseViewHolder, item: CommentItemBean) {
        (holder.itemView as ForumCommentItemView).run {
            editClickListener = { editBlock?.invoke(item.commentContent, item.images.orEmpty(), item.id, holder.bindingAdapterPosition) }
            deleteClickListener = { deleteBlock?.invoke(item.id, holder.bindingAdapterPosition - headerLayoutCount) }
            bindUser(item.userNickname, item.userId, item.userHead)
            val reply = itemType == "TYPE_COLUMN_COMMENT_REPLY"
            if (reply) bindContent(item.commentContent, item.reply_type, item.touserNickname, item.toUid)
            else bindContent(item.commentContent)
            setTime(item.updated_at)
            setImageData(item.images.orEmpty())
            bindLike(item.id, item.likeNum, item.isLike)
            setObjInfo("thread_post", item.commentContent, item.id)
            setReplyNumber(item.replyCount, !reply)
            if (!reply) bindReplyList(item.childReply, item.id, "thread") {
                ARouter.getInstance().build("/forum/activity/forum_comment_list")
                    .withInt("mThreadId", item.thread_id).withInt("mCommentId", item.id).navigation()
            }
        }
    }
}
