/*
 * Turns comment requests into CommentRepository calls: loading a page of comments, adding a
 * book-list comment or reply, and deleting one. Each action works the same way. Its request method
 * packs the arguments into a positional list and sets it on a private MutableLiveData. The public
 * result is a Transformations.switchMap over that trigger, whose loader reads the list back, casts
 * each slot by index and returns the repository LiveData. A loader that returns null leaves the
 * result without a source, so nothing is emitted.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.CommentListItem
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.Result

class CommonPostModel : ViewModel() {

    /**
     * Slots are module, type and page, in that order; loadUserRelease casts them back by index, so
     * reordering them here without changing the casts throws ClassCastException.
     */
    private val userReleaseData = MutableLiveData<List<Any>>()
    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun requestUserRelease(module: String, type: String, page: Int) {
        userReleaseData.value = listOf(module, type, page)
    }

    private fun loadUserRelease(inputList: List<Any>): LiveData<Result<ApiResponse<PageBean<CommentListItem>>>>? {
        return if (userReleaseData.value != null) {
            userReleaseData.value?.let {
                CommentRepository.getCommentList(it[0] as String, it[1] as String, it[2] as Int)
            }
        } else null
    }

    /**
     * switchMap runs the loader only while this LiveData has an active observer. A request made
     * earlier is still delivered once observation starts, because the trigger keeps its latest
     * value. A newer request drops the previous repository source.
     */
    val userReleaseResult = Transformations.switchMap(userReleaseData) {
        loadUserRelease(it)
    }

    //编辑评论
    private val editCommentData = MutableLiveData<List<Any>>()
    fun editComment(addCommentRequestBean: AddCommentRequestBean, type: String) {
        editCommentData.value = listOf(addCommentRequestBean, type)
    }

    private fun loadEditComment(inputList: List<Any>): LiveData<Result<ApiResponse<CommentItemBean>>>? {
        return if (editCommentData.value != null) {
            // Slot 1 holds the type string and slot 0 the request bean, as editComment packs them.
            val type = editCommentData.value!![1]
            val beans = editCommentData.value?.get(0)
            when (beans) {
                is AddCommentRequestBean -> {
                    when (type) {
                        "type_book_list_comment" -> {
                            // A top-level comment is keyed by bookId, while a reply uses the
                            // bean's id and commentId instead.
                            CommentRepository.addBookListComment(
                                beans.bookId, beans.content, beans.userId
                            )
                        }

                        "type_book_list_comment_reply" -> {
                            CommentRepository.addBookListCommentReply(
                                beans.id, beans.content, beans.commentId, beans.userId
                            )
                        }

                        else -> {
                            null // the list sends book-list kinds only (commentTypeFor)
                        }
                    }
                }

                else -> {
                    null
                }
            }
        } else null
    }

    val editCommentResult = Transformations.switchMap(editCommentData) {
        loadEditComment(it)
    }

    //删除评论
    private val delCommentData = MutableLiveData<List<Any>>()
    fun deleteComment(id: Int, userId: Int, type: String) {
        delCommentData.value = listOf(id, userId, type)
    }

    private fun loadDeleteComment(inputList: List<Any>): LiveData<Result<ApiResponse<Any>>>? {
        return delCommentData.value?.let {
            // Slot 2 is the type; slots 0 and 1 are id and userId, cast back to Int in both
            // branches.
            val type = it[2]
            when (type) {
                //书单
                "type_book_list_comment" -> {
                    CommentRepository.deleteBookListComment(
                        it[0] as Int, it[1] as Int
                    )
                }
                //书单回复
                "type_book_list_comment_reply" -> {
                    CommentRepository.deleteBookListCommentReply(
                        it[0] as Int, it[1] as Int
                    )
                }

                else -> {
                    null
                }
            }

        }
    }

    val delCommentResult = Transformations.switchMap(delCommentData) {
        loadDeleteComment(it)
    }
}
