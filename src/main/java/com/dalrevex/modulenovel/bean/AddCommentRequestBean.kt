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
    val bookId get() = novelId
    val specialId get() = novelId

    /** an edit from the special-topic list: [mIsAnonymity] is the input dialog's commentId (the one edited) */
    constructor(mContent: String, mIsAnonymity: Int?, mCommentId: Int, mRid: Int) :
        this(commentId = mCommentId, replyRid = mRid, content = mContent, imgClean = mIsAnonymity)

    /** an edit from the book-list / information list (toUid, the replied-to user, is not sent) */
    constructor(
        novelId: Int, chapterId: Int, segmentId: Int, commentId: Int, toUid: Int, replyRid: Int, type: Int, content: String,
        segmentContent: String?, unused: Any?, unused2: Any?, imgList: String?, imgClean: Int?
    ) : this(novelId, chapterId, segmentId, commentId, replyRid, content, segmentContent, imgList, imgClean, type)
}
