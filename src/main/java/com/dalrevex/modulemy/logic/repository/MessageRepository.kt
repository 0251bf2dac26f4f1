package com.dalrevex.modulemy.logic.repository

import api.NoticeApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

/** Notices, system messages, news articles and their comments, events and feedback (NoticeApi); pages of 20. */
object MessageRepository : BaseRepository() {

    private val noticeApi get() = NetRetrofitClient.create(NoticeApi::class.java)

    /** likes of my comments */
    fun noticeList(page: Int) = requestLiveData { awaitCall(noticeApi.myGetNoticeLike(page, 20)) }

    /** replies to my comments */
    fun otherNoticeList(page: Int) = requestLiveData { awaitCall(noticeApi.myGetNoticeReply(page, 20)) }

    /** type 0: every kind of system message */
    fun loadSystemMessages(page: Int, pageSize: Int, type: Int = 0) =
        requestLiveData { awaitCall(noticeApi.myGetSystemMsg(type, page, pageSize)) }

    /** parentId null: my feedback; else the conversation under that feedback */
    fun loadFeedbackList(parentId: Int?, page: Int) =
        requestLiveData { awaitCall(noticeApi.userFeedbackList(parentId, page, 20)) }

    /** source 1: sent from the app */
    fun addUserFeedback(status: Int, remark: String, img: String, parentId: Int) =
        requestLiveData { awaitCall(noticeApi.addUserFeedback(status, remark, img, parentId, 1)) }

    /** typeId 0: the news of every type */
    fun loadArticleList(page: Int, pageSize: Int, typeId: Int = 0) =
        requestLiveData { awaitCall(noticeApi.getArticleList(typeId, page, pageSize)) }

    fun activityList(page: Int) = requestLiveData { awaitCall(noticeApi.activityList(page, 20)) }

    fun loadDetails(articleId: Int) = requestLiveData { awaitCall(noticeApi.articleInfo(articleId)) }

    /** a comment on article id; with commentId, an edit of that comment */
    fun addComment(id: Int, content: String, replyPostId: Int?, commentId: Int?) =
        requestLiveData { awaitCall(noticeApi.addNoticeComment(id, content, replyPostId, commentId)) }

    fun loadCommentList(articleId: Int, page: Int) = requestLiveData { awaitCall(noticeApi.noticeComment(articleId, page, 20)) }

    /** deletes comment id; position, the row it shows in, comes back as the result's extra */
    fun deleteComment(id: Int, position: Int) =
        requestLiveData(extra = position) { awaitCall(noticeApi.delNoticeComment(id)) }

    /** a reply under comment id, to user toUid; with replyId, an edit of that reply */
    fun addReply(id: Int, content: String, toUid: Int, replyId: Int?) =
        requestLiveData { awaitCall(noticeApi.addNoticeReply(id, content, toUid, replyId)) }

    fun loadCommentList2(commentId: Int, page: Int) = requestLiveData { awaitCall(noticeApi.noticeReply(commentId, page, 20)) }

    /** deletes reply id; position, the row it shows in, comes back as the result's extra */
    fun deleteReply(id: Int, position: Int) =
        requestLiveData(extra = position) { awaitCall(noticeApi.delNoticeReply(id)) }
}
