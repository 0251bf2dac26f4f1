/*
 * Binds each CommentItemBean into a CommentItemView row and wires its like, audio, image,
 * child-reply, edit and delete parts. The adapter-level settings commentType, showActions and
 * showReplies are read again on every bind, so a caller should set them before data is bound or
 * refresh the list after changing them. Edit and delete do nothing themselves; they only pass the
 * row's id and position to editCallback or deleteCallback. Tapping the child-reply area opens the
 * reply page through ARouter, with a CommentRequestBean built from the first child reply.
 */
package com.dalrevex.modulenovel.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.ui.widget.CommentItemView

/**
 *
@Description:     评论适配器
 */
class CommentListAdapter :
    BasePagingAdapter<CommentItemBean>(R.layout.novel_item_chapter_comment_list) {


    /**
     * 编辑回调
     */
    var editCallback: ((content: String, imgList: List<String>, id: Int, position: Int) -> Unit)? =
        null
    /**
     * Turns the adapter's commentType into the source string passed to the row. Listen comments
     * and their replies share one source, and so do listen chapter comments and their replies.
     * Matching is exact and case-sensitive, so any value not listed, including an unknown type,
     * falls to "novel_comment".
     */
    private fun toCommentSource(commentTypeValue: String): String = when (commentTypeValue) {

        "type_listen_comment", "type_listen_comment_reply" ->
            "listen_post"
        "type_listen_chapter_comment",
        "type_listen_chapter_comment_reply" -> "episode_post"
        "type_segment_comment" -> "segment_comment"
        "type_segment_comment_reply" -> "segment_reply"
        "type_book_list_comment" -> "booklist_comment"
        "type_book_list_comment_reply" -> "booklist_reply"
        "type_chapter_comment" -> "chapter_comment"
        "type_chapter_comment_reply" -> "chapter_reply"
        "type_special_comment" -> "special_comment"
        "TYPE_SPECIAL_COMMENT_REPLY" -> "special_reply"
        "type_novel_comment_reply" -> "novel_reply"
        else -> "novel_comment"
    }



    /**
     * 删除回调
     */
    var deleteCallback: ((id: Int, position: Int) -> Unit)? = null

    /**
     * 是否显示编辑,删除
     */
    var showActions = true

    /**
     * 评论类型
     */
    var commentType = "type_chapter_comment"

    /**
     * 是否显示回复列表
     */
    var showReplies = true

    /**
     * If the row view is not a CommentItemView, the safe cast yields null and nothing is bound.
     */
    override fun convert(holder: BaseViewHolder, item: CommentItemBean) {
        (holder.itemView as? CommentItemView)?.apply {
            setCommentData(
                commentTypeValue = toCommentSource(commentType),
                commentText = item.commentContent,
                commentId = item.id
            )
            setUserInfo(
                nickname = item.resolveUserNickname(),
                userId = item.effectiveUserId,
                headUrl = item.resolveUserHead()
            )
            setFansLevel(
                fanslevel = item.resolveFanslevel(),
                fanslevelName = item.resolveFanslevelName(),
                isAuthorFlag = item.isAuthorFlag
            )
            // For type 2 items with no audio, a fixed deletion notice replaces the comment text.
            val commentText = if (item.type == 2) {
                if (item.audio.isNullOrEmpty()) "该配音已被删除" else item.commentContent
            } else {
                item.commentContent
            }
            setContent(
                commentText = commentText,
                type = if (item.replyPid == item.replyRid || item.replyRid == 0) {
                    0
                } else {
                    1
                },
                replyName = "${item.resolveTouserNickname()}: ",
                replyUserId = item.resolveToUid(),
                replyDelete = item.isDelete == 1
            )
            setActionsVisible(showActions)
            setFlags(
                isBestFlag = item.isBestFlag,
                isTopFlag = item.isTopFlag
            )
            // createTime is in seconds; multiplying by 1000L gives milliseconds and makes the
            // product a Long.
            setTime(item.createTime * 1000L)
            setReplyCount(item.replyCount, showReplies)
            setLikeData(
                commentId = item.id,
                likeCount = item.likeNum,
                isLiked = item.isLikeFlag,
                type = commentType,
                mainId = item.mainId
            )
            setImageData(item.imgList)
            // Clearing item.isPlay on completion keeps a later rebind of this row from showing it
            // as still playing.
            setAudioData(
                audio = item.audio,
                audioTime = item.audioTime,
                isPlay = item.isPlay,
                playing = item.type == 2,
                onComplete = {
                    item.isPlay = false
                }
            )
            setChildReplies(
                childReply = item.childReply,
                commentTotalCount = item.replyCount, type = commentType
            ) {
                // The lambda reads childReply[0], so it depends on the item having at least one
                // child reply. Listen-comment types take the comment id from that reply's replyPid
                // instead of its commentId.
                ARouter.getInstance().build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean", CommentRequestBean(
                            novelId = item.childReply[0].listenId,
                            commentId = if (commentType.startsWith("type_listen_comment")) item.childReply[0].replyPid else item.childReply[0].commentId,
                            replyId = item.childReply[0].replyPid,
                            isEdit = false,
                            commentType = commentType,

                            )
                    ).navigation()
            }
            setEditClickListener {
                // The edit callback gets holder.layoutPosition unchanged, which counts any header
                // rows.
                editCallback?.invoke(
                    item.commentContent,
                    item.imgList,
                    item.id,
                    holder.layoutPosition
                )
            }
            setDeleteClickListener {
                // Subtracting headerLayoutCount turns the adapter position into an index into
                // data. With one header, position 3 becomes 2.
                deleteCallback?.invoke(item.id, holder.layoutPosition - headerLayoutCount)
            }
        }
    }
}
