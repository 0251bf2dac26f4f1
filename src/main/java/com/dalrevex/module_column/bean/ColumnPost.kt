package com.dalrevex.module_column.bean

/** One of my comments in a column (api/userReleaseColumnPost): its article, the comment it answered, likes and replies. */
class ColumnPost(
    val id: Int = 0,
    val article_id: Int = 0,
    val article_title: String = "",
    val commentContent: String = "",
    val reply_content: String = "",
    val create_time: Long = 0,
    val likeNum: Int = 0,
    val replyCount: Int = 0,
    val images: List<String> = emptyList()
)
