package com.dalrevex.moduleforum.bean

/** A thread as the forum lists show it (api/forum/thread/search). */
class ThreadItem(
    val thread_id: Int = 0,
    val title: String = "",
    val content: String = "",
    val images: List<String> = emptyList(),
    val user_id: Int = 0,
    val user_nickname: String = "",
    val user_head: String = "",
    val category_id: Int = 0,
    val category_name: String = "",
    val like_count: Int = 0,
    val reply_count: Int = 0,
    val create_time: Long = 0,
    val is_essence: Int = 0,
    val is_sticky: Int = 0
)
