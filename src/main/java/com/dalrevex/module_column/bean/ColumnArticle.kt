package com.dalrevex.module_column.bean

/** An article of a column, as lists show it. */
class ColumnArticle(
    val article_id: Int = 0,
    val column_id: Int = 0,
    val article_title: String = "",
    val article_content: String = "",
    val article_cover: String = "",
    val user_nickname: String = "",
    val user_avatar: String = "",
    val user_avatar_frame: String = "",
    val comment_count: Int = 0,
    val like_count: Int = 0,
    val tag_name: String = "",
    val start_time: Long = 0
)
