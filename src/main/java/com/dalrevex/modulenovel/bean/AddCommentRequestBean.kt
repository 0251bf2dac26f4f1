package com.dalrevex.modulenovel.bean

/**
 * A comment or reply to post (CommentListFragment -> CommentModel.addOrEditComment): the object it
 * is on (novelId: a novel, audio book, special or book list), the thread (commentId) and the reply
 * it answers (replyRid), its text, and imgClean, the id of the comment being edited (the input
 * dialog's commentId), null for a new one.
 */
data class AddCommentRequestBean(
    val novelId: Int = 0,
    val chapterId: Int = 0,
    val segmentId: Int = 0,
    val commentId: Int = 0,
    val replyRid: Int = 0,
    val content: String = "",
    val segmentContent: String? = null,
    val imgList: String? = null,
    val imgClean: Int? = null,
    val type: Int = 1,
) {
    // The names CommentModel reads these under.
    val id get() = novelId
    val parentId: Int? get() = commentId
    val replyId: Int? get() = replyRid.takeIf { it > 0 }
    val userId get() = imgClean
}
