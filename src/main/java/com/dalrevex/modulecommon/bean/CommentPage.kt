package com.dalrevex.modulecommon.bean

/**
 * One page of comments: the items, their total, the comment they answer (reply lists) and the
 * pinned comment (comment lists).
 */
class CommentPage<T>(
    val list: List<T> = emptyList(),
    val total: Int = 0,
    val comment: T? = null,
    val pinnedComment: T? = null
)
