/*
 * Exposes four server actions for a notice or news article: loading its details, adding a comment,
 * paging comments and deleting a comment. Each public method writes its arguments into a private
 * trigger MutableLiveData, and a switchMap over that trigger swaps in the LiveData returned by
 * MessageRepository. Observers of the matching result then see the outcome of the latest request.
 * switchMap reacts to a trigger only while its result has an active observer, and then works from
 * the latest trigger value.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.ArticleDetail
import app.bean.NoticeNewsCommentBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemy.logic.repository.MessageRepository
import com.dalrevex.union_basic.network.ApiResponse

class NoticeNewsModel : ViewModel() {

    private val detailId = MutableLiveData<Int>()
    /**
     * Setting a new id replaces the previous repository source, so results for an older id stop
     * reaching detailsInfo.
     */
    val detailsInfo: LiveData<Result<ApiResponse<ArticleDetail>>> = Transformations.switchMap(detailId) {
        detailId.value?.let { MessageRepository.loadDetails(it) }
    }
    fun loadDetails(id: Int) {
        this.detailId.value = id
    }

    /**
     * Arguments are packed by position as id, content, pid, rid, and the casts in the switchMap
     * below depend on that order.
     */
    private val addCommentData = MutableLiveData<List<Any?>>()
    val addCommentResult: LiveData<Result<ApiResponse<NoticeNewsCommentBean>>> = Transformations.switchMap(addCommentData) {
        addCommentData.value?.let { data ->
            MessageRepository.addComment(data[0] as Int,data[1] as String,data[2] as Int?,data[3] as Int?)
        }
    }
    fun addComment(id: Int, content: String, pid : Int? = null, rid : Int? = null) {
        addCommentData.value = listOf(id,content,pid,rid)
    }

    /**
     * Holds the article id first, then the page number.
     */
    private val commentListData = MutableLiveData<List<Int>>()
    val commentListResult: LiveData<Result<ApiResponse<PageBean<NoticeNewsCommentBean>>>> = Transformations.switchMap(commentListData) {
        commentListData.value?.let { data ->
            MessageRepository.loadCommentList(data[0],data[1])
        }
    }
    fun loadCommentList(id : Int,page : Int){
        commentListData.value = listOf(id,page)
    }

    private val deleteCommentData = MutableLiveData<List<Int>>()
    val deleteCommentResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(deleteCommentData) {
        deleteCommentData.value?.let { data ->
            MessageRepository.deleteComment(data[0],data[1])
        }
    }
    fun deleteComment(id : Int,commentId : Int){
        deleteCommentData.value = listOf(id,commentId)
    }

}
