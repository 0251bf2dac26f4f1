/*
 * Drives comments and replies for a notice or news item, with the same trigger-and-switchMap
 * pattern: each public method stores its arguments in a private MutableLiveData, and a switchMap
 * passes them to MessageRepository and exposes that request's result LiveData. Comments are paged
 * through loadCommentList2 into a CommentPage, and replies are added and deleted separately from
 * comments. The triggers are set through setValue, so these methods must be called on the main
 * thread.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.NoticeNewsCommentBean
import com.dalrevex.modulecommon.bean.CommentPage
import com.dalrevex.modulemy.logic.repository.MessageRepository
import com.dalrevex.union_basic.network.ApiResponse

class NoticeNewsReplyModel : ViewModel() {

    var isEnabled: Boolean = true

    /**
     * Packed as id, content, pid, rid to match the casts in the switchMap; pid and rid may be
     * null.
     */
    private val addCommentData = MutableLiveData<List<Any?>>()
    val addCommentResult: LiveData<Result<ApiResponse<NoticeNewsCommentBean>>> = Transformations.switchMap(addCommentData) {
        addCommentData.value?.let { data ->
            MessageRepository.addComment(data[0] as Int,data[1] as String,data[2] as Int?,data[3] as Int?)
        }
    }
    fun addComment(id: Int, content: String,pid : Int? = null, rid : Int? = null) {
        addCommentData.value = listOf(id,content,pid,rid)
    }

    /**
     * Positions are id, reply text, target user id and rid. toUid is cast to a non-null Int, so it
     * defaults to 0 instead of null.
     */
    private val addReplyData = MutableLiveData<List<Any?>>()
    val addReplyResult: LiveData<Result<ApiResponse<NoticeNewsCommentBean>>> = Transformations.switchMap(addReplyData) {
        addReplyData.value?.let { data ->
            MessageRepository.addReply(data[0] as Int,data[1] as String,data[2] as Int,data[3] as Int?)
        }
    }
    fun addReply(id: Int, replyContent: String,  toUid: Int = 0, rid: Int? = null){
        addReplyData.value = listOf(id,replyContent,toUid,rid)
    }

    /**
     * Holds the item id first, then the page number.
     */
    private val commentListData = MutableLiveData<List<Int>>()
    val commentListResult: LiveData<Result<ApiResponse<CommentPage<NoticeNewsCommentBean>>>> = Transformations.switchMap(commentListData) {
        commentListData.value?.let { data ->
            MessageRepository.loadCommentList2(data[0],data[1])
        }
    }
    fun loadCommentList(id : Int,page : Int){
        commentListData.value = listOf(id,page)
    }

    /**
     * Holds the item id, then the id of the reply to remove; deleteComment below uses the same
     * layout with a comment id.
     */
    private val deleteReplyData = MutableLiveData<List<Int>>()
    val deleteReplyResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(deleteReplyData) {
        deleteReplyData.value?.let { data ->
            MessageRepository.deleteReply(data[0],data[1])
        }
    }
    fun deleteReply(id : Int,replyId : Int){
        deleteReplyData.value = listOf(id,replyId)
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
