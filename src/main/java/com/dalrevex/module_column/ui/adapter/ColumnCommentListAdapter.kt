package com.dalrevex.module_column.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.module_column.ui.widget.ColumnCommentItemView
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils

/**
 * The comments of a column article (one ColumnCommentItemView a row): author, text, pictures,
 * likes and the first replies, which open the comment's thread. The ⋮ menu edits or deletes.
 */
class ColumnCommentListAdapter : BasePagingAdapter<CommentItemBean>(R.layout.column_item_comment_list) {

    private var editBlock: ((content: String, images: List<String>, id: Int, position: Int) -> Unit)? = null
    private var deleteBlock: ((id: Int, position: Int) -> Unit)? = null

    private var itemType = ""

    init {
        // the article (or the thread's comment) above stays when there are no comments yet
        headerWithEmptyEnable = true
    }

    /** "type_column_comment_reply": the rows are replies ("回复@name"). */
    fun setItemType(type: String) {
        itemType = type
    }

    /** The next page is asked for with its number. */
    fun setLoadPageBlock(block: (page: Int) -> Unit) = setOnLoadMoreListener2(block)

    fun setEditCommentBlock(block: (content: String, images: List<String>, id: Int, position: Int) -> Unit) {
        editBlock = block
    }

    fun setDeleteCommentBlock(block: (id: Int, position: Int) -> Unit) {
        deleteBlock = block
    }

    override fun convert(holder: BaseViewHolder, item: CommentItemBean) {
        (holder.itemView as ColumnCommentItemView).run {
            editClickListener = { editBlock?.invoke(item.commentContent, item.images.orEmpty(), item.id, holder.bindingAdapterPosition) }
            deleteClickListener = { deleteBlock?.invoke(item.id, holder.bindingAdapterPosition - headerLayoutCount) }
            setUserInfo(item.userNickname, item.userId, item.userHead)
            if (itemType == "type_column_comment_reply") bindContent(item.commentContent, 1, item.touserNickname, item.toUid)
            else bindContent(item.commentContent)
            setTime(item.create_time * 1000L)
            setImageData(item.images.orEmpty())
            setLikeState(item.id, item.likeNum, item.isLike)
            setReplyNumber(item.replyCount)
            setObjInfo("column_post", item.commentContent, item.id)
            setCommentBlock(item.childReply, UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color), "column") {
                ARouter.getInstance().build("/column/activity/column_comment_list")
                    .withInt("mCommentId", item.id).withInt("mArticleId", item.article_id).navigation()
            }
        }
    }
}
