package com.dalrevex.modulecommon.bean

/**
 * One page of comments: the items, their total, the comment they answer (reply lists) and the
 * pinned comment (comment lists); an audio book's reply lists carry the post they answer
 * (listenComment), the audio book (listenInfo) and the episode (episodeInfo).
 */
class CommentPage<T>(
    val list: List<T> = emptyList(),
    val total: Int = 0,
    val comment: T? = null,
    val pinnedComment: T? = null,
    val listenComment: T? = null,
    val listenInfo: Any? = null,
    val episodeInfo: Any? = null,
    /** the news comment a news reply list answers */
    val firstComment: CommentItemBean? = null
) {
    val commentList get() = list
    fun list() = list
    fun total() = total
    fun comment() = comment
    fun topComment() = pinnedComment
    val count get() = total
}
