/*
 * Turns screen requests into CommentRepository calls for three things: the user's released posts,
 * adding a segment comment or reply, and deleting a segment comment or reply. Each public request
 * method stores its arguments as a list in a private MutableLiveData. The paired result LiveData
 * is derived from that holder with switchMap. The switch functions read the list back by position,
 * so the order each request method writes must match what its switch function reads.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.union_basic.ext.switchMap
import app.novel.bean.ChapterPostBean
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.network.ApiResponse

class SegmentPostModel : ViewModel() {

    private val releaseNovelParams = MutableLiveData<List<Int>>()
    val releaseNovelResult = releaseNovelParams.switchMap {
        releaseNovelSwitch(it)
    }

    /**
     * Returns null before requestReleaseNovels is called. Otherwise requestReleaseNovels(2, 20)
     * gives p = [2, 20], a request for page 2 with a page size of 20.
     */
    private fun releaseNovelSwitch(it: List<Int>?): LiveData<Result<ApiResponse<PageBean<ChapterPostBean>>>>? {
        val p = releaseNovelParams.value ?: return null
        return CommentRepository.userReleasePost(p[0], p[1])
    }

    //评论
    private val editCommentParams = MutableLiveData<List<Any>>()
    val addCommentResult = editCommentParams.switchMap {
        addCommentSwitch(it)
    }

    private fun addCommentSwitch(it: List<Any>?): LiveData<Result<ApiResponse<CommentItemBean>>>? {
        val p = editCommentParams.value ?: return null
        // A first element of any other type gives null rather than an exception.
        val data = p[0] as? AddCommentRequestBean ?: return null
        // Only the exact string "type_segment_comment" posts a top-level comment with chapter,
        // segment, images and segment content, where a null segment content becomes empty. Any
        // other type posts a reply using commentId and replyId.
        return if (p[1] == "type_segment_comment")
            CommentRepository.addSegmentComment(
                data.novelId,
                data.chapterId,
                data.segmentId,
                data.content,
                data.segmentContent.orEmpty(),
                data.imgList,
                data.userId
            )
        else
            CommentRepository.addSegmentCommentReply(
                data.novelId,
                data.commentId,
                data.content,
                data.replyId,
                data.userId
            )
    }

    private val delCommentParams = MutableLiveData<List<Any>>()
    val delCommentResult: LiveData<Result<ApiResponse<Any>>> = delCommentParams.switchMap {
        delCommentSwitch(it)
    }

    private fun delCommentSwitch(list: List<Any>?): LiveData<Result<ApiResponse<Any>>>? {
        val params = delCommentParams.value ?: return null
        // Index 2 holds the type. Indices 0 and 1 must be Int, or the casts throw
        // ClassCastException.
        return if (params[2] == "type_segment_comment") {
            CommentRepository.deleteSegmentComment(params[0] as Int, params[1] as Int)
        } else {
            CommentRepository.deleteSegmentCommentReply(params[0] as Int, params[1] as Int)
        }
    }

    fun requestReleaseNovels(page: Int, pageSize: Int) {
        releaseNovelParams.value = listOf(page, pageSize)
    }

    /**
     * 发布评论
     */
    fun postAddComment(addCommentRequestBean: AddCommentRequestBean, type: String) {
        editCommentParams.value = listOf(addCommentRequestBean, type)
    }

    fun postDelComment(comment_id: Int, reply_id: Int, type: String) {
        delCommentParams.value = listOf(comment_id, reply_id, type)
    }
}
