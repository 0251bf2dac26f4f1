/*
 * Runs four kinds of comment and post requests, each through a MutableLiveData of parameters that
 * a setter fills and a switchMap converts into a CommentRepository call. The two list channels
 * forward page and size unchanged, while the edit and delete channels pick the repository method
 * from a type string carried in the parameter list. Results reach observers only while they
 * observe the public LiveData, and every setter writes value directly, so calls belong on the main
 * thread.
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
import kotlin.Result

class NovelPostModel : ViewModel() {

    private val userReleaseNovelData = MutableLiveData<List<Int>>()


    val userReleaseNovel: LiveData<Result<ApiResponse<PageBean<NovelPostBean>>>> = Transformations.switchMap(userReleaseNovelData) {
        userReleaseNovelData.value?.let { CommentRepository.loadUserReleaseNovel(it[0], it[1]) }
    }


    private val userReleaseListData = MutableLiveData<List<Int>>()


    val userReleaseList: LiveData<Result<ApiResponse<PageBean<NovelPostBean>>>> = Transformations.switchMap(userReleaseListData) {
        userReleaseListData.value?.let { CommentRepository.loadUserReleaseList(it[0], it[1]) }
    }

    /**
     * Holds the request bean at 0 and the type string at 1, stored as Any so both fit one list.
     */
    private val editCommentData = MutableLiveData<List<Any>>()


    val editComment: LiveData<Result<ApiResponse<CommentItemBean>>> = Transformations.switchMap(editCommentData) {
        editCommentData.value?.let { params ->
            val item = params[0] as? AddCommentRequestBean
            item?.let {
                // The type string is compared by equality; the listen types also send parentId,
                // and any unlisted type goes to addNovelCommentReply, the only branch that sends
                // commentId.
                when (params[1]) {
                    "type_novel_comment" -> {
                        CommentRepository.addNovelComment(
                            item.novelId,
                            item.content,
                            item.replyId,
                            item.userId
                        )
                    }
                    "type_listen_comment", "type_listen_comment_reply" -> {
                        CommentRepository.addListenComment(
                            item.novelId,
                            item.content,
                            item.replyId,
                            item.parentId,
                            item.userId
                        )
                    }
                    else -> {
                        CommentRepository.addNovelCommentReply(
                            item.novelId,
                            item.commentId,
                            item.content,
                            item.replyId,
                            item.userId
                        )
                    }
                }
            }
        }
    }


    /**
     * Holds cid at 0, replyId at 1 and the type string at 2; the mapping casts the first two back
     * to Int.
     */
    private val delCommentData = MutableLiveData<List<Any>>()


    val delComment: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(delCommentData) {
        delCommentData.value?.let {
            // Type checks mirror editComment: for example (10, 3, "type_novel_comment") calls
            // deleteNovelComment(10, 3), and an unlisted type calls deleteNovelCommentReply with
            // the same two ids.
            when (it[2]) {
                "type_listen_comment", "type_listen_comment_reply" -> CommentRepository.deleteListenComment(
                    it[0] as Int,
                    it[1] as Int
                )
                "type_novel_comment" -> CommentRepository.deleteNovelComment(
                    it[0] as Int,
                    it[1] as Int
                )
                else -> CommentRepository.deleteNovelCommentReply(
                    it[0] as Int,
                    it[1] as Int
                )
            }
        }
    }


    /**
     * 【组装删除评论入参】
     * *
     * @param cid       入参{Int}
     * @param replyId       入参{Int}
     * @param type       入参{String}
     */
    fun setDelCommentParams(cid: Int, replyId: Int, type: String) {
        delCommentData.value = listOf(cid, replyId, type)
    }


    /**
     * 【组装发布评论入参】
     * *
     * @param addCommentRequestBean       入参{AddCommentRequestBean}
     * @param type       入参{String}
     */
    fun setEditCommentParams(addCommentRequestBean: AddCommentRequestBean, type: String) {
        // Order matters: the bean must come first and the type second because the mapping reads
        // them by index.
        editCommentData.value = listOf(addCommentRequestBean, type)
    }


    /**
     * 【组装发布帖子入参】
     * *
     * @param page       入参{Int}
     * @param size       入参{Int}
     */
    fun setUserReleaseListParams(page: Int, size: Int) {
        userReleaseListData.value = listOf(page, size)
    }

    /**
     * 【组装查询我参与发布的小说入参】
     * *
     * @param page       入参{Int}
     * @param size       入参{Int}
     */
    fun setUserReleaseNovelParams(page: Int, size: Int) {
        userReleaseNovelData.value = listOf(page, size)
    }
}
