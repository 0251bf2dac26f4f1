/*
 * Each public call posts its arguments as a positional list into a trigger LiveData. switchMap
 * turns the latest list into a ForumRepository call, whose LiveData the matching result field
 * exposes. switchMap runs only while that result field is observed.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumCommentListModel : ViewModel() {

    // -------- Reply list --------
    private val replyListData = MutableLiveData<List<Int>>()
    val replyListResult = Transformations.switchMap(replyListData) {
        val p = replyListData.value ?: return@switchMap null
        ForumRepository.getReplyList(p[0], p[1], p[2])
    }

    // -------- Delete reply --------
    private val replyDeleteData = MutableLiveData<List<Any?>>()
    val replyDeleteResult = Transformations.switchMap(replyDeleteData) {
        val p = replyDeleteData.value ?: return@switchMap null
        ForumRepository.deleteReply(p[0] as Int, p[1] as Int?)
    }

    // -------- Submit thread reply --------
    private val threadReplyData = MutableLiveData<List<Any?>>()
    val threadReplyResult = Transformations.switchMap(threadReplyData) {
        val p = threadReplyData.value ?: return@switchMap null
        // Positions must match the order submitThreadReply builds the list in; any other order
        // fails these casts at runtime.
        ForumRepository.threadReply(
            p[0] as Int,
            p[1] as String,
            p[2] as String?,
            p[3] as Int?,
            p[4] as Int?
        )
    }

    fun loadReplyList(threadId: Int, parentId: Int, page: Int) {
        // Setting value needs the main thread; a new list replaces the previous repository source,
        // so only the latest request's result reaches observers.
        replyListData.value = listOf(threadId, parentId, page)
    }

    fun deleteReply(replyId: Int, type: Int?) {
        replyDeleteData.value = listOf(replyId, type)
    }

    fun submitThreadReply(
        mThreadId: Int,
        content: String,
        imgPaths: String? = null,
        replyId: Int? = null,
        commentId: Int? = null
    ) {
        threadReplyData.value = listOf(mThreadId, content, imgPaths, replyId, commentId)
    }

}
