package com.dalrevex.libfeatures.reader.data

/**
 * One row of the comment block drawn after a chapter's text: type 3 the heading (text, count),
 * 4 a comment's author line (name, like count, liked, comment id), 5 its text.
 */
class LastChapterCommentBean(
    val type: Int,
    val text: String,
    val count: Int = 0,
    val isLike: Boolean = false,
    val commentId: Int = 0
)
