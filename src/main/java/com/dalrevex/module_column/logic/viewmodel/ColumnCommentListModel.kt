package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

/** A comment's thread: its replies, and my replies, edits and deletes (a delete's result carries the row, arg). */
class ColumnCommentListModel : ViewModel() {
    private val pageParams = MutableLiveData<Pair<Int, Int>>()
    private val sendParams = MutableLiveData<List<Any?>>()
    private val deleteParams = MutableLiveData<Pair<Int, Int>>()

    private val comments = Transformations.switchMap(pageParams) { ColumnRepository.replyList(it.first, it.second) }
    private val posts = Transformations.switchMap(sendParams) {
        ColumnRepository.addComment(it[0] as Int, it[1] as String, it[2] as String, it[3] as Int?, it[4] as Int?)
    }
    private val deletes = Transformations.switchMap(deleteParams) { (id, position) ->
        Transformations.map(ColumnRepository.deleteComment(id)) { result -> result.onSuccess { it.arg = position } }
    }

    fun commentsResult() = comments
    fun postResult() = posts
    fun deleteResult() = deletes

    fun loadComments(commentId: Int, pageIndex: Int = 1) {
        pageParams.value = commentId to pageIndex
    }

    /** A reply to comment replyId, or an edit of my comment id. */
    fun sendComment(articleId: Int, content: String, imagePath: String, replyId: Int? = null, id: Int? = null) {
        sendParams.value = listOf(articleId, content, imagePath, replyId, id)
    }

    /** position: the row to take out, -1 for the thread's own comment */
    fun deleteComment(commentId: Int, position: Int) {
        deleteParams.value = commentId to position
    }
}
