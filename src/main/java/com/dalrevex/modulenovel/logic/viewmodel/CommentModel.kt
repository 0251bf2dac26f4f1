/*
 * Drives the comment screens. Each public call stores its arguments in a private MutableLiveData
 * trigger. The matching public result LiveData, built with Transformations.switchMap, turns each
 * new trigger value into a repository request and forwards that request's LiveData to observers. A
 * caller-supplied type string picks which CommentRepository call runs for listing, deleting and
 * adding comments. Novel and chapter details come from NovelRepository. A request runs only while
 * its result LiveData is observed, and each new trigger value replaces the previous request
 * source.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.NovelDetailsBean
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentPage
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.Result

class CommentModel : ViewModel() {
    /**
     * Holds the latest list request. Setting it, even to an equal bean, makes switchMap run
     * fetchCommentList again, so calling loadCommentList twice with the same bean reloads the
     * page.
     */
    private val commentListData = MutableLiveData<CommentRequestBean>()
    /**
     * Observers receive the LiveData returned by whichever repository loader fetchCommentList
     * picks for the latest request bean.
     */
    val commentListResult: LiveData<Result<ApiResponse<CommentPage<CommentItemBean>>>> = Transformations.switchMap(commentListData) {
        fetchCommentList(it)
    }

    // [commentId, replyId, type]
    private val delCommentData = MutableLiveData<List<Any>>()
    /**
     * Emits what the selected CommentRepository delete call emits. A new delComment call switches
     * observers to the new request.
     */
    val delCommentResult = Transformations.switchMap(delCommentData) {
        fetchDelComment(it)
    }

    // [AddCommentRequestBean, type]
    private val addOrEditCommentData = MutableLiveData<List<Any>>()
    /**
     * Forwards the add call picked by fetchAddOrEditComment and stays without a source when that
     * function returns null.
     */
    val addOrEditCommentResult = Transformations.switchMap(addOrEditCommentData) {
        fetchAddOrEditComment(it)
    }

    /**
     * Novel id stored by loadNovelInfo. novelInfoResult forwards NovelRepository.getNovelInfo for
     * the latest id.
     */
    private val novelInfoId = MutableLiveData<Int>()
    val novelInfoResult = Transformations.switchMap(novelInfoId) {
        fetchNovelInfo(it)
    }

    /**
     * Holds [novelId, chapterId] in that order, because fetchChapterInfo reads index 0 and then
     * index 1.
     */
    private val chapterInfoParams = MutableLiveData<List<Int>>()
    val chapterInfoResult = Transformations.switchMap(chapterInfoParams) {
        fetchChapterInfo(it)
    }

    /**
     * Maps the commentType of the stored request bean to a repository loader. The match is exact
     * and case-sensitive, so special comment replies need the upper-case
     * "TYPE_SPECIAL_COMMENT_REPLY" while every other type here is lower-case. It reads
     * commentListData.value, which holds the bean loadCommentList just stored. Each branch passes
     * only the fields its loader takes; for example, segment lists send novelId, chapterId,
     * segmentId, type and page, while special comment replies send only commentId and page.
     */
    private fun fetchCommentList(comment: CommentRequestBean) =
        commentListData.value?.let {
            when (it.commentType) {
                "type_listen_comment", "type_listen_comment_reply" -> {
                    // Listen comments and listen comment replies share this loader, which sends
                    // the sort and filter flags together with commentId.
                    CommentRepository.loadListenCommentList(
                        it.novelId,
                        it.page,
                        it.sortField,
                        it.isBest,
                        it.isAuthor,
                        it.commentId
                    )
                }
                "type_novel_comment" -> {
                    // Novel comments take the same sort and filter flags as listen comments, but
                    // no commentId.
                    CommentRepository.loadNovelComments(
                        it.novelId,
                        it.page,
                        it.sortField,
                        it.isBest,
                        it.isAuthor
                    )
                }
                "type_novel_comment_reply" -> {
                    // Novel comment replies are keyed by commentId and replyId rather than
                    // novelId.
                    CommentRepository.loadNovelCommentReplies(it.commentId, it.replyId, it.page)
                }
                "type_segment_comment_reply" -> {
                    CommentRepository.loadSegmentCommentReplies(it.novelId, it.commentId, it.page)
                }
                "type_segment_comment" -> {
                    CommentRepository.loadSegmentComments(
                        it.novelId,
                        it.chapterId,
                        it.segmentId,
                        it.type,
                        it.page
                    )
                }
                "type_listen_chapter_comment_reply" -> {
                    CommentRepository.loadListenChapterCommentReplies(
                        it.novelId,
                        it.chapterId,
                        it.page,
                        it.commentId
                    )
                }
                "type_special_comment" -> {
                    CommentRepository.loadSpecialComments(it.novelId, it.page)
                }
                "TYPE_SPECIAL_COMMENT_REPLY" -> {
                    CommentRepository.loadSpecialCommentReplies(it.commentId, it.page)
                }
                "type_book_list_comment" -> {
                    CommentRepository.loadBookListComments(it.novelId, it.page)
                }
                "type_book_list_comment_reply" -> {
                    CommentRepository.loadBookListCommentReplies(it.commentId, it.page)
                }
                "type_chapter_comment_reply" -> {
                    // Argument order here is commentId before novelId, whereas segment replies
                    // pass novelId first.
                    CommentRepository.loadChapterCommentReplies(it.commentId, it.novelId, it.page)
                }
                else -> {
                    // Any type not matched above, including a misspelt or wrongly cased one, falls
                    // through to loadListenComments with novelId, chapterId and page.
                    CommentRepository.loadListenComments(it.novelId, it.chapterId, it.page)
                }
            }
        }

    /**
     * Must be called on the main thread, as LiveData.setValue requires. The request starts once
     * commentListResult has an active observer.
     */
    fun loadCommentList(comment: CommentRequestBean) {
        commentListData.value = comment
    }

    /**
     * Reads the list stored by delComment, casts index 0 and index 1 to Int, and compares index 2
     * to the type strings by equality. Every branch passes the same two ids, so only the chosen
     * repository call differs. For example, delComment(12, 0, "type_novel_comment") ends in
     * deleteNovelComment(12, 0).
     */
    private fun fetchDelComment(commentIds: List<Any>?) =
        delCommentData.value?.let {
            when (it[2]) {
                "type_listen_comment", "type_listen_comment_reply" -> {
                    CommentRepository.deleteListenComment(it[0] as Int, it[1] as Int)
                }
                "type_novel_comment" -> {
                    CommentRepository.deleteNovelComment(it[0] as Int, it[1] as Int)
                }
                "type_novel_comment_reply" -> {
                    CommentRepository.deleteNovelCommentReply(it[0] as Int, it[1] as Int)
                }
                "type_segment_comment" -> {
                    CommentRepository.deleteSegmentComment(it[0] as Int, it[1] as Int)
                }
                "type_listen_chapter_comment_reply" -> {
                    CommentRepository.deleteListenChapterCommentReply(it[0] as Int, it[1] as Int)
                }
                "type_segment_comment_reply" -> {
                    CommentRepository.deleteSegmentCommentReply(it[0] as Int, it[1] as Int)
                }
                "type_special_comment" -> {
                    CommentRepository.deleteSpecialComment(it[0] as Int, it[1] as Int)
                }
                "TYPE_SPECIAL_COMMENT_REPLY" -> {
                    CommentRepository.deleteSpecialCommentReply(it[0] as Int, it[1] as Int)
                }
                "type_book_list_comment" -> {
                    CommentRepository.deleteBookListComment(it[0] as Int, it[1] as Int)
                }
                "type_book_list_comment_reply" -> {
                    CommentRepository.deleteBookListCommentReply(it[0] as Int, it[1] as Int)
                }
                "type_chapter_comment_reply" -> {
                    CommentRepository.deleteChapterCommentReply(it[0] as Int, it[1] as Int)
                }
                else -> {
                    // Any type not matched above, unknown strings included, deletes a chapter
                    // comment.
                    CommentRepository.deleteChapterComment(it[0] as Int, it[1] as Int)
                }
            }
        }


    /**
     * Packs the arguments in the order fetchDelComment indexes them; reordering them would break
     * its Int casts.
     */
    fun delComment(commentId: Int, replyId: Int, type: String) {
        delCommentData.value = listOf(commentId, replyId, type)
    }

    /**
     * Uses the id from novelInfoId, which loadNovelInfo sets before switchMap calls this.
     */
    private fun fetchNovelInfo(novelId: Int?) =
        novelInfoId.value?.let {
            NovelRepository.getNovelInfo(
                it
            )
        }

    fun loadNovelInfo(novelId: Int) {
        novelInfoId.value = novelId
    }

    /**
     * Reads [bean, type] from addOrEditCommentData. If index 0 is not an AddCommentRequestBean,
     * the as? cast yields null, commentInfo stays null and no request is made. Branches pick
     * different bean fields: top-level novel, listen, special and book list comments send id,
     * replies send novelId and parentId, and segment comments also send segmentContent and
     * segmentId.
     */
    private fun fetchAddOrEditComment(addCommentBean: List<Any>?): LiveData<Result<ApiResponse<CommentItemBean>>>? {
        var commentInfo: LiveData<Result<ApiResponse<CommentItemBean>>>? = null
        addOrEditCommentData.value?.let {
            // type stays Any, and the when below matches it against the strings by equality.
            val type = it[1]
            (it[0] as? AddCommentRequestBean)?.let { addCommentRequestBean ->
                commentInfo = when (type) {
                    "type_listen_comment",
                    "type_listen_comment_reply" -> {
                        CommentRepository.addListenComment(
                            addCommentRequestBean.id,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyId,
                            addCommentRequestBean.parentId,
                            addCommentRequestBean.userId
                        )
                    }
                    "type_novel_comment" -> {
                        CommentRepository.addNovelComment(
                            addCommentRequestBean.id,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyId,
                            addCommentRequestBean.userId
                        )
                    }
                    "type_novel_comment_reply" -> {
                        CommentRepository.addNovelCommentReply(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.parentId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyId,
                            addCommentRequestBean.userId
                        )
                    }
                    "type_chapter_comment_reply" -> {
                        CommentRepository.addChapterCommentReply(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.parentId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyId,
                            addCommentRequestBean.userId
                        )
                    }
                    "type_segment_comment" -> {
                        CommentRepository.addSegmentComment(
                            addCommentRequestBean.id,
                            addCommentRequestBean.chapterId,
                            addCommentRequestBean.type,
                            addCommentRequestBean.content,
                            addCommentRequestBean.commentId,
                            addCommentRequestBean.replyId,
                            addCommentRequestBean.userId,
                            addCommentRequestBean.segmentContent,
                            addCommentRequestBean.segmentId
                        )
                    }
                    "type_segment_comment_reply" -> {
                        CommentRepository.addSegmentCommentReply(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.parentId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyId,
                            addCommentRequestBean.userId
                        )
                    }
                    "type_special_comment" -> {
                        CommentRepository.addSpecialComment(
                            addCommentRequestBean.id,
                            addCommentRequestBean.content,
                            addCommentRequestBean.userId
                        )
                    }
                    "type_book_list_comment" -> {
                        CommentRepository.addBookListComment(
                            addCommentRequestBean.id,
                            addCommentRequestBean.content,
                            addCommentRequestBean.userId
                        )
                    }
                    "TYPE_SPECIAL_COMMENT_REPLY" -> {
                        // parentId may be null in the bean. The special and book list reply calls
                        // send 0 in that case, whereas the listen branch and the novel, chapter
                        // and segment reply branches pass parentId unchanged.
                        CommentRepository.addSpecialCommentReply(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.parentId ?: 0,
                            addCommentRequestBean.userId
                        )
                    }
                    "type_book_list_comment_reply" -> {
                        CommentRepository.addBookListCommentReply(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.parentId ?: 0,
                            addCommentRequestBean.userId
                        )
                    }
                    "type_listen_chapter_comment_reply" -> {
                        // Listen chapter replies also turn a null parentId into 0, and they send
                        // id with chapterId rather than novelId.
                        CommentRepository.addListenChapterCommentReply(
                            addCommentRequestBean.id,
                            addCommentRequestBean.chapterId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.parentId ?: 0,
                            addCommentRequestBean.userId
                        )
                    }
                    else -> {
                        // Unmatched types add a chapter comment from id, chapterId, content,
                        // replyId and userId.
                        CommentRepository.addChapterComment(
                            addCommentRequestBean.id,
                            addCommentRequestBean.chapterId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyId,
                            addCommentRequestBean.userId
                        )
                    }
                }
            }
        }
        // Null when there is no stored value or the bean cast failed. switchMap then detaches the
        // previous request and emits nothing new.
        return commentInfo
    }

    /**
     * Stores [bean, type] in the order fetchAddOrEditComment reads them. Each call, even with an
     * equal bean, issues a new request while addOrEditCommentResult is observed.
     */
    fun addOrEditComment(addCommentRequestBean: AddCommentRequestBean, type: String) {
        addOrEditCommentData.value = listOf(addCommentRequestBean, type)
    }

    private fun fetchChapterInfo(params: List<Int>?): LiveData<Result<ApiResponse<NovelDetailsBean>>>? {
        return chapterInfoParams.value?.let {
            // it[0] is the novel id and it[1] the chapter id, as loadChapterInfo stores them.
            NovelRepository.getChapterInfo(it[0], it[1])
        }
    }

    /**
     * @param novelId 小说id
     */
    fun loadChapterInfo(novelId: Int, chapterId: Int) {
        // Storing a new pair replaces the observed request with a fresh getChapterInfo call.
        chapterInfoParams.value = listOf(novelId, chapterId)
    }
}
