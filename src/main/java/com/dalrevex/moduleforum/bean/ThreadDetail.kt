package com.dalrevex.moduleforum.bean

/** A thread's detail (ForumApi.threadDetail): the thread under detail. */
class ThreadDetail(val detail: ThreadDetail2)

/** The thread a reader opens: its author, tag, content and counts, and the reader's like/collect/follow state. */
class ThreadDetail2(
    val userId: Int = 0,
    val title: String = "",
    val categoryId: Int = 0,
    val category: ThreadCategory? = null,
    val author: ThreadAuthor = ThreadAuthor(),
    val content: ThreadContent = ThreadContent(),
    val createdAt: String = "",
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val collectCount: Int = 0,
    val isLiked: Boolean = false,
    val isCollected: Boolean = false,
    val isFollowed: Boolean = false
)

class ThreadCategory(val name: String = "")

class ThreadAuthor(val userId: Int = 0, val nickname: String = "", val avatar: String = "", val level: Int = 0)

/** id is the thread's id (what collect takes); html is shown, text is what an edit starts from. */
class ThreadContent(val id: Int = 0, val html: String = "", val text: String = "")
