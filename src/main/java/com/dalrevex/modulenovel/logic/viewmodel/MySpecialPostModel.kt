/*
 * Handles a special area's post list and its comments through three pipelines. One loads the posts
 * released for a special id, one adds a comment or reply, and one deletes a comment or reply. Add
 * and delete carry their inputs as positional List<Any> values, so each setter's list order must
 * match the indices its switchMap reads. In both, the type string picks the repository call.
 * Results arrive only through the matching getter while it is observed.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.NovelPostBean
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.network.ApiResponse

class MySpecialPostModel : ViewModel() {

    private val specialIdTrigger = MutableLiveData<Int>()
    private val specialListResult = Transformations.switchMap(specialIdTrigger) {
        specialIdTrigger.value?.let {
            CommentRepository.userReleaseSpecialPost(it)
        }
    }
    private val editCommentParams = MutableLiveData<List<Any>>()
    private val editCommentResult = Transformations.switchMap(editCommentParams) {
        editCommentParams.value?.let { params ->
            val type = params[1]
            // If element 0 is not an AddCommentRequestBean, the switchMap returns null. The
            // previous request's source is then detached, and no new Result is emitted.
            val survey = params[0] as? AddCommentRequestBean
                ?: return@switchMap null
            // Only the exact string type_special_comment adds a top-level comment keyed by
            // specialId. Any other value sends a reply keyed by chapterId and userId.
            if (type == "type_special_comment") {
                CommentRepository.addSpecialComment(
                    survey.specialId,
                    survey.content,
                    survey.commentId
                )
            } else {
                CommentRepository.addSpecialCommentReply(
                    survey.chapterId,
                    survey.content,
                    survey.commentId,
                    survey.userId
                )
            }
        }
    }
    private val deleteCommentParams = MutableLiveData<List<Any>>()
    private val deleteCommentResult = Transformations.switchMap(deleteCommentParams) {
        deleteCommentParams.value?.let { params ->

            val specialId = params[0] as Int
            // These casts throw ClassCastException unless setDeleteCommentParams stored
            // [specialId, commentId, type] in that order.
            val commentId = params[1] as Int
            val type = params[2]

            if (type == "type_special_comment") CommentRepository.deleteSpecialComment(
                specialId,
                commentId
            )
            else CommentRepository.deleteSpecialCommentReply(
                specialId,
                commentId
            )
        }
    }

    fun getSpecialListResult(): LiveData<Result<ApiResponse<PageBean<NovelPostBean>>>> =
        specialListResult


    fun getEditCommentResult(): LiveData<Result<ApiResponse<CommentItemBean>>> =
        editCommentResult


    fun getDeleteCommentResult(): LiveData<Result<ApiResponse<Any>>> =
        deleteCommentResult


    fun setSpecialIdTrigger(specialId: Int) {
        this.specialIdTrigger.value = specialId
    }

    fun setEditCommentParams(survey: AddCommentRequestBean, type: String) =
        editCommentParams.run {
            value = listOf(survey, type)
        }

    /**
     * @param specialId 专区ID
     * @param commentId 评论ID
     * @param type 删除的评论类型 type_special_comment：专区评论 其他：章节评论
     */
    fun setDeleteCommentParams(specialId: Int, commentId: Int, mObjType: String) =
        deleteCommentParams.run {
            // Both delete calls receive the same specialId and commentId, and only the type string
            // decides between them.
            value = listOf(specialId, commentId, mObjType)
        }

}
