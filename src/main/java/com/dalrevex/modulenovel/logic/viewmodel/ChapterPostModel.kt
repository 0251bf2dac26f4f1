/*
 * Lists a user's released chapter posts, and adds or deletes chapter comments and replies through
 * CommentRepository. Every operation pairs a private argument LiveData with a public switchMap
 * result, so each setter call triggers one repository request and observers follow the newest one.
 * Adding and deleting pick their endpoint from a bizType string stored alongside the ids.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.ChapterPostBean
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.network.ApiResponse

class ChapterPostModel : ViewModel() {
    private val userReleaseNovelParams = MutableLiveData<List<Int>?>()
    val userReleaseNovelResult: LiveData<Result<ApiResponse<PageBean<ChapterPostBean>>>> = Transformations.switchMap(userReleaseNovelParams) {
        userReleaseNovelParams.value?.let { (id, page) ->
            CommentRepository.getUserReleaseNovel(id, page)
        }
    }

    private val userReleaseListParams = MutableLiveData<List<Int>?>()
    val userReleaseListResult: LiveData<Result<ApiResponse<PageBean<ChapterPostBean>>>> = Transformations.switchMap(userReleaseListParams) {
        userReleaseListParams.value?.let { (id, page) ->
            CommentRepository.getUserReleaseList(id, page)
        }
    }

    private val editCommentParams = MutableLiveData<List<Any>?>()
    val editCommentResult: LiveData<Result<ApiResponse<CommentItemBean>>> = Transformations.switchMap(editCommentParams) {
        // The list is [bean, type]. If the first item is not an AddCommentRequestBean, the mapping
        // yields null and switchMap drops its current source without emitting.
        editCommentParams.value?.let { (bean, type) ->
            if (bean !is AddCommentRequestBean) return@let null
            // There are three routes. "type_chapter_comment" posts a top-level comment,
            // "type_listen_chapter_comment_reply" posts a listen reply, and any other string,
            // including a misspelt one, falls through to a plain chapter reply.
            if (type == "type_chapter_comment") {
                CommentRepository.addChapterComment(
                    bean.novelId,
                    bean.chapterId,
                    bean.content,
                    bean.imgList,
                    bean.userId
                )
            } else if (type == "type_listen_chapter_comment_reply") {
                // A null replyId is sent as 0 on this route only; the plain reply route below
                // passes it through unchanged.
                CommentRepository.addListenChapterCommentReply(
                    bean.novelId,
                    bean.chapterId,
                    bean.content,
                    bean.replyId ?: 0,
                    bean.userId
                )
            } else {
                // This route sends commentId where the two routes above send chapterId.
                CommentRepository.addChapterCommentReply(
                    bean.novelId,
                    bean.commentId,
                    bean.content,
                    bean.replyId,
                    bean.userId
                )
            }
        }
    }

    private val delCommentParams = MutableLiveData<List<Any>?>()
    val delCommentResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(delCommentParams) {
        // Destructures [commentId, itemId, type] in the order setDelCommentParams writes them, and
        // the Int casts rely on that order. Any type other than the two named strings deletes a
        // plain chapter reply.
        delCommentParams.value?.let { (commentId, itemId, type) ->
            when (type) {
                "type_listen_chapter_comment_reply" -> {
                    CommentRepository.deleteListenChapterCommentReply(
                        commentId as Int,
                        itemId as Int
                    )
                }
                "type_chapter_comment" -> {
                    CommentRepository.deleteChapterComment(
                        commentId as Int,
                        itemId as Int
                    )
                }
                else -> {
                    CommentRepository.deleteChapterCommentReply(commentId as Int, itemId as Int)
                }
            }
        }
    }

    /**
     * The position argument is forwarded to the repository as itemId.
     */
    fun setDelCommentParams(cid: Int, position: Int, bizType: String) {
        delCommentParams.value = listOf(cid, position, bizType)
    }

    fun setEditCommentParams(addCommentRequestBean: AddCommentRequestBean, bizType: String) {
        editCommentParams.value = listOf(addCommentRequestBean, bizType)
    }

    fun setUserReleaseListParams(novelId: Int, page: Int) {
        userReleaseListParams.value = listOf(novelId, page)
    }

    fun setUserReleaseNovelParams(novelId: Int, page: Int) {
        userReleaseNovelParams.value = listOf(novelId, page)
    }
}
