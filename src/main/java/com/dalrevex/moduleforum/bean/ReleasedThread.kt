/*
 * Holds one thread from the user's own list, with fields named as in the response and read only
 * through accessor functions.
 */
package com.dalrevex.moduleforum.bean

/** One of my threads (api/userReleaseForumThread), read by the list through its functions. */
class ReleasedThread(
    private val thread_id: Int = 0,
    private val title: String = "",
    private val content: String = "",
    private val images: List<String> = emptyList(),
    private val category_id: Int = 0,
    private val category_name: String = "",
    private val like_count: Int = 0,
    private val reply_count: Int = 0,
    private val create_time: Long = 0
) {
    fun threadId() = thread_id
    fun title() = title
    fun content() = content
    /**
     * Returns the same text as content().
     */
    fun richContent() = content
    fun images() = images
    fun categoryId() = category_id
    fun categoryName() = category_name
    fun likeCount() = like_count
    fun replyCount() = reply_count
    /**
     * create_time as received; nothing here converts its unit.
     */
    fun timestamp() = create_time
}
