package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulenovel.logic.api.CommentApi
import com.dalrevex.union_basic.network.BaseRepository

/** The comment calls (CommentApi) under their names; each runs off the main thread (BaseRepository). */
object CommentRepository : BaseRepository() {
    private val api: CommentApi by lazy { NetRetrofitClient.create(CommentApi::class.java) }

    fun listChapterComments(novelId: Int, chapterId: Int, page: Int, pageSize: Int = 20) =
        requestLiveData { awaitCall(api.listChapterComments(novelId, chapterId, page, pageSize)) }

    fun addChapterComment(novelId: Int, chapterId: Int, content: String, img: String? = null, id: Int? = null) =
        requestLiveData { awaitCall(api.addChapterComment(novelId, chapterId, content, img, id)) }

    fun deleteChapterComment(id: Int, extra: Any? = null) =
        requestLiveData(extra = extra) { awaitCall(api.deleteChapterComment(id)) }

    fun listSegmentComments(novelId: Int, chapterId: Int, segmentId: Int, type: Int, page: Int, pageSize: Int = 20) =
        requestLiveData { awaitCall(api.listSegmentComments(novelId, chapterId, segmentId, type, page, pageSize)) }

    fun addSegmentComment(
        novelId: Int, chapterId: Int, segmentId: Int, content: String, segmentContent: String,
        img: String? = null, id: Int? = null, audio: String? = null, audioTime: Int? = null
    ) = requestLiveData {
        awaitCall(api.addSegmentComment(novelId, chapterId, segmentId, content, segmentContent, img, id, audio, audioTime))
    }

    /** extra travels with the reply only; it is not sent. */
    fun likeSegment(type: Int, id: Int, likeType: Int, extra: Any? = null) =
        requestLiveData(extra = extra) { awaitCall(api.likeSegment(type, id, likeType)) }

    fun likeChapter(type: Int, id: Int, likeType: Int, extra: Any? = null) =
        requestLiveData(extra = extra) { awaitCall(api.likeChapter(type, id, likeType)) }
}
