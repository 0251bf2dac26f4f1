package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

/** A thread's reader: the thread, its comment pages, comment/reply/edit, like, collect and the deletes. */
class ForumDetailModel : ViewModel() {

    private val threadId = MutableLiveData<Int>()
    val threadResult = Transformations.switchMap(threadId) { ForumRepository.threadDetail(it) }

    private val commentsParams = MutableLiveData<List<Any?>>()
    val commentsResult = Transformations.switchMap(commentsParams) {
        ForumRepository.commentList(it[0] as Int, it[1] as Int, it[2] as String?, it[3] as String?)
    }

    private val commentParams = MutableLiveData<List<Any?>>()
    val commentResult = Transformations.switchMap(commentParams) {
        ForumRepository.threadReply(it[0] as Int, it[1] as String, it[2] as String?, it[3] as Int?, it[4] as Int?)
    }

    private val likeParams = MutableLiveData<List<Int>>()
    val likeResult = Transformations.switchMap(likeParams) { ForumRepository.forumLike(it[0], it[1]) }

    private val favoriteParams = MutableLiveData<List<Int>>()
    val favoriteResult = Transformations.switchMap(favoriteParams) { ForumRepository.collectThread(it[0], it[1]) }

    private val deletedComment = MutableLiveData<Int>()
    val deleteThreadResult = Transformations.switchMap(deletedComment) { ForumRepository.deleteReply(it, null) }

    private val deletedThread = MutableLiveData<Int>()
    val finishResult = Transformations.switchMap(deletedThread) { ForumRepository.deleteThread(it) }

    fun loadThread(id: Int) {
        threadId.value = id
    }

    fun getComments(id: Int, page: Int, sortField: String, sortOrder: String) {
        commentsParams.value = listOf(id, page, sortField, sortOrder)
    }

    /** A new comment, a reply to comment replyId, or (commentId) an edit of one's own comment. */
    fun createComment(threadId: Int, content: String, images: String?, replyId: Int? = null, commentId: Int? = null) {
        commentParams.value = listOf(threadId, content, images, replyId, commentId)
    }

    /** status 1 likes, 2 takes the like back. */
    fun toggleLike(threadId: Int, status: Int) {
        likeParams.value = listOf(threadId, status)
    }

    /** status 1 collects, 2 takes it out of the collection. */
    fun collect(threadId: Int, status: Int) {
        favoriteParams.value = listOf(threadId, status)
    }

    /** Deletes one of the thread's comments (by its id). */
    fun loadPage(commentId: Int) {
        deletedComment.value = commentId
    }

    fun deleteThread(id: Int) {
        deletedThread.value = id
    }
}
