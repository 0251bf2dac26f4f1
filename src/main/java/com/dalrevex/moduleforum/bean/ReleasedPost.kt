package com.dalrevex.moduleforum.bean

/**
 * One of my comments or replies (api/userReleaseForumThreadPost): commentId is its own id,
 * parentCommentId the comment it sits under, postId the post it answers; type is "reply" for a reply.
 */
class ReleasedPost(
    val commentId: Int = 0,
    val threadId: Int = 0,
    val parentCommentId: Int = 0,
    val postId: Int = 0,
    val type: String = "",
    val content: String = "",
    val imageList: List<String> = emptyList(),
    val createTime: Long = 0,
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    val thread: Thread = Thread(),
    val replyComment: ReplyComment? = null
) {
    class Thread(val title: String = "")

    class ReplyComment(val content: String = "", val nickname: String = "", val userId: Int = 0)
}
