/*
 * Singleton over one lazily built Retrofit CommentApi: each method wraps one endpoint call in
 * BaseRepository.requestLiveData and awaits it through awaitCall. Many methods are thin renames of
 * others, so screens and CommentModel can each keep their own names while sharing one call per
 * endpoint. Lists use a page size of 20, either fixed or as a default. Deletes and some likes also
 * take an extra value for requestLiveData alongside the id.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulenovel.logic.api.CommentApi
import com.dalrevex.union_basic.network.BaseRepository

/** The comment calls (CommentApi) under their names; each runs off the main thread (BaseRepository). */
object CommentRepository : BaseRepository() {
    /**
     * commentApi is the public, lazily created instance and api is an internal getter that returns
     * it, so both names reach the same object.
     */
    val commentApi: CommentApi by lazy { NetRetrofitClient.create(CommentApi::class.java) }
    internal val api: CommentApi get() = commentApi

    // The names the screens call, over the calls below.
    fun getChapterComments(novelId: Int, chapterId: Int, page: Int) = listChapterComments(novelId, chapterId, page)

    /**
     * commentId lands in addChapterComment's last parameter, id, and img goes into its image slot.
     */
    fun sendChapterComment(novelId: Int, chapterId: Int, content: String, img: String?, commentId: Int?) =
        addChapterComment(novelId, chapterId, content, img, commentId)

    /**
     * Forwards to likeChapter with no extra; likeSegmentComment below does the same with
     * likeSegment.
     */
    fun likeChapterComment(type: Int, id: Int, likeType: Int) = likeChapter(type, id, likeType)

    fun likeSegmentComment(type: Int, id: Int, likeType: Int) = likeSegment(type, id, likeType)

    /**
     * Unlike the two methods above, this calls the API directly and takes no extra.
     */
    fun likeNovelComment(type: Int, id: Int, likeType: Int) = requestLiveData { awaitCall(api.likeNovel(type, id, likeType)) }

    /** The directory of the audio books (true) or novels (false) the user commented on, as MyNovelPostListModel names it. */
    fun userPublishedPostList(page: Int) = requestLiveData { awaitCall(api.listUserListenPosts(page, 20)) }

    /**
     * Paired with userPublishedPostList above: that one lists listen posts and this one lists
     * novel posts, both 20 a page.
     */
    fun userUnpublishedPostList(page: Int) = requestLiveData { awaitCall(api.listUserNovelPosts(page, 20)) }

    /** An audio book's episode posts (its "chapter comments"). */
    fun getListenChapterComments(listenId: Int, episodeId: Int, page: Int, pageSize: Int = 20) =
        requestLiveData { awaitCall(api.listListenEpisodePosts(listenId, episodeId, page, null, pageSize)) }

    /**
     * replyPostId and commentId default to null, so a plain new post sends both as null.
     */
    fun sendListenChapterComment(listenId: Int, episodeId: Int, content: String, replyPostId: Int? = null, commentId: Int? = null) =
        requestLiveData { awaitCall(api.addListenEpisodePost(listenId, episodeId, content, replyPostId, commentId)) }

    fun deleteListenChapterComment(id: Int) = requestLiveData { awaitCall(api.deleteListenEpisodePost(id)) }

    fun likeListenComment(postId: Int, likeType: Int) = requestLiveData { awaitCall(api.likeListenPost(postId, likeType)) }

    fun likeListenChapterComment(postId: Int, likeType: Int) = requestLiveData { awaitCall(api.likeListenEpisodePost(postId, likeType)) }

    fun listChapterComments(novelId: Int, chapterId: Int, page: Int, pageSize: Int = 20) =
        requestLiveData { awaitCall(api.listChapterComments(novelId, chapterId, page, pageSize)) }

    /**
     * The type of the fourth argument picks the overload: a String image here, an Int reply id in
     * the overload further down. A call with only three arguments can match only this one, since
     * the other has no defaults.
     */
    fun addChapterComment(novelId: Int, chapterId: Int, content: String, img: String? = null, id: Int? = null) =
        requestLiveData { awaitCall(api.addChapterComment(novelId, chapterId, content, img, id)) }

    /**
     * Deletes a chapter comment by id; its reply counterpart is deleteChapterCommentReply further
     * down.
     */
    fun deleteChapterComment(id: Int, extra: Any? = null) =
        requestLiveData(extra = extra) { awaitCall(api.deleteChapterComment(id)) }

    fun listSegmentComments(novelId: Int, chapterId: Int, segmentId: Int, type: Int, page: Int, pageSize: Int = 20) =
        requestLiveData { awaitCall(api.listSegmentComments(novelId, chapterId, segmentId, type, page, pageSize)) }

    /**
     * Overloaded with the nine-parameter addSegmentComment below; the fifth argument tells them
     * apart, a String segment text here and an Int comment id there.
     */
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

    // CommentModel's calls: lists by comment type (each a CommentPage), posts, replies, edits (editId) and deletes
    // (extra, the row's position, travels with the reply).
    fun loadNovelComments(novelId: Int, page: Int, sortField: String, isBest: Int?, isAuthor: Int?) =
        requestLiveData { awaitCall(api.listNovelComments(novelId, sortField, page, isBest, isAuthor, 20)) }

    /**
     * Both ids go to the API in this order, with 20 per page.
     */
    fun loadNovelCommentReplies(commentId: Int, replyId: Int, page: Int) = requestLiveData { awaitCall(api.listNovelReplies(commentId, replyId, page, 20)) }

    /**
     * A commentId of 0 or less is sent as null, so 0 sends null while 15 sends 15.
     */
    fun loadListenCommentList(listenId: Int, page: Int, sortField: String, isBest: Int?, isAuthor: Int?, commentId: Int) =
        requestLiveData { awaitCall(api.listListenPosts(listenId, sortField, page, isBest, isAuthor, commentId.takeIf { it > 0 }, 20)) }

    /**
     * commentId fills the fourth slot, which getListenChapterComments leaves null.
     */
    fun loadListenChapterCommentReplies(listenId: Int, episodeId: Int, page: Int, commentId: Int) =
        requestLiveData { awaitCall(api.listListenEpisodePosts(listenId, episodeId, page, commentId, 20)) }

    /** The default list (chapter comments). */
    fun loadListenComments(novelId: Int, chapterId: Int, page: Int) = listChapterComments(novelId, chapterId, page)

    /**
     * The argument order is commentId before novelId, both for this method and for the API call.
     */
    fun loadChapterCommentReplies(commentId: Int, novelId: Int, page: Int) = requestLiveData { awaitCall(api.listChapterReplies(commentId, novelId, page, 20)) }

    /**
     * Same order as listSegmentComments, with the page size left at its default of 20.
     */
    fun loadSegmentComments(novelId: Int, chapterId: Int, segmentId: Int, type: Int, page: Int) =
        listSegmentComments(novelId, chapterId, segmentId, type, page)

    fun loadSegmentCommentReplies(novelId: Int, commentId: Int, page: Int) = requestLiveData { awaitCall(api.listSegmentReplies(novelId, commentId, page, 20)) }

    fun loadSpecialComments(specialId: Int, page: Int) = requestLiveData { awaitCall(api.listSpecialComments(specialId, page, 20)) }

    fun loadSpecialCommentReplies(commentId: Int, page: Int) = requestLiveData { awaitCall(api.listSpecialReplies(commentId, page, 20)) }

    fun loadBookListComments(booklistId: Int, page: Int) = requestLiveData { awaitCall(api.listBooklistComments(booklistId, page, 20)) }

    fun loadBookListCommentReplies(commentId: Int, page: Int) = requestLiveData { awaitCall(api.listBooklistReplies(commentId, page, 20)) }

    /**
     * Reply target: replyId when not null, else parentId when above 0, else null. For example,
     * replyId 7 with parentId 3 sends 7; replyId null with parentId 3 sends 3; replyId null with
     * parentId 0 sends null. The third argument is always null.
     */
    fun addListenComment(listenId: Int, content: String, replyId: Int?, parentId: Int?, editId: Int?) =
        requestLiveData { awaitCall(api.addListenPost(listenId, content, null, replyId ?: parentId?.takeIf { it > 0 }, editId)) }

    fun addNovelComment(novelId: Int, content: String, replyId: Int?, editId: Int?) =
        requestLiveData { awaitCall(api.addNovelComment(novelId, content, null, editId)) }

    /**
     * A null commentId is sent as 0; replyId and editId pass through as given.
     */
    fun addNovelCommentReply(novelId: Int, commentId: Int?, content: String, replyId: Int?, editId: Int?) =
        requestLiveData { awaitCall(api.addNovelReply(commentId ?: 0, replyId, content, null, editId)) }

    /**
     * The Int? fourth parameter separates this from the image overload above; the image slot is
     * sent as null and editId goes last.
     */
    fun addChapterComment(novelId: Int, chapterId: Int, content: String, replyId: Int?, editId: Int?) =
        requestLiveData { awaitCall(api.addChapterComment(novelId, chapterId, content, null, editId)) }

    /**
     * Same shape as addNovelCommentReply: a null commentId becomes 0.
     */
    fun addChapterCommentReply(novelId: Int, commentId: Int?, content: String, replyId: Int?, editId: Int?) =
        requestLiveData { awaitCall(api.addChapterReply(commentId ?: 0, replyId, content, null, editId)) }

    fun addSegmentComment(
        novelId: Int, chapterId: Int, type: Int, content: String, commentId: Int, replyId: Int?, editId: Int?,
        segmentContent: String?, segmentId: Int
    ) = requestLiveData {
        // A null segmentContent is sent as an empty string; the image, audio and audio-time slots
        // are sent as null.
        awaitCall(api.addSegmentComment(novelId, chapterId, segmentId, content, segmentContent ?: "", null, editId, null, null))
    }

    fun addSegmentCommentReply(novelId: Int, commentId: Int?, content: String, replyId: Int?, editId: Int?) =
        requestLiveData { awaitCall(api.addSegmentReply(commentId ?: 0, replyId, content, null, editId)) }

    fun addSpecialComment(specialId: Int, content: String, editId: Int?) = requestLiveData { awaitCall(api.addSpecialComment(specialId, content, editId)) }

    /**
     * Reply calls fix the API's third argument to 0; addBookListCommentReply below does the same.
     */
    fun addSpecialCommentReply(specialId: Int, content: String, commentId: Int, editId: Int?) =
        requestLiveData { awaitCall(api.addSpecialReply(commentId, content, 0, editId)) }

    fun addBookListComment(booklistId: Int, content: String, editId: Int?) = requestLiveData { awaitCall(api.addBooklistComment(booklistId, content, editId)) }

    fun addBookListCommentReply(booklistId: Int, content: String, commentId: Int, editId: Int?) =
        requestLiveData { awaitCall(api.addBooklistReply(commentId, content, 0, editId)) }

    /**
     * parentId goes into the slot that sendListenChapterComment fills with replyPostId, and editId
     * goes into its last slot.
     */
    fun addListenChapterCommentReply(listenId: Int, episodeId: Int, content: String, parentId: Int, editId: Int?) =
        requestLiveData { awaitCall(api.addListenEpisodePost(listenId, episodeId, content, parentId, editId)) }

    /**
     * Listen posts and listen episode posts have separate delete endpoints: this one and
     * deleteListenChapterCommentReply below.
     */
    fun deleteListenComment(id: Int, extra: Any?) = requestLiveData(extra = extra) { awaitCall(api.deleteListenPost(id)) }

    fun deleteListenChapterCommentReply(id: Int, extra: Any?) = requestLiveData(extra = extra) { awaitCall(api.deleteListenEpisodePost(id)) }

    fun deleteNovelComment(id: Int, extra: Any?) = requestLiveData(extra = extra) { awaitCall(api.deleteNovelComment(id)) }

    fun deleteNovelCommentReply(id: Int, extra: Any?) = requestLiveData(extra = extra) { awaitCall(api.deleteNovelReply(id)) }

    fun deleteChapterCommentReply(id: Int, extra: Any?) = requestLiveData(extra = extra) { awaitCall(api.deleteChapterReply(id)) }

    fun deleteSegmentComment(id: Int, extra: Any?) = requestLiveData(extra = extra) { awaitCall(api.deleteSegmentComment(id)) }

    fun deleteSegmentCommentReply(id: Int, extra: Any?) = requestLiveData(extra = extra) { awaitCall(api.deleteSegmentReply(id)) }

    fun deleteSpecialComment(id: Int, extra: Any?) = requestLiveData(extra = extra) { awaitCall(api.deleteSpecialComment(id)) }

    fun deleteSpecialCommentReply(id: Int, extra: Any?) = requestLiveData(extra = extra) { awaitCall(api.deleteSpecialReply(id)) }

    fun deleteBookListComment(id: Int, extra: Any?) = requestLiveData(extra = extra) { awaitCall(api.deleteBooklistComment(id)) }

    fun deleteBookListCommentReply(id: Int, extra: Any?) = requestLiveData(extra = extra) { awaitCall(api.deleteBooklistReply(id)) }

    // The my-post lists: the caller's own comments and replies on one novel or audio book (by kind), on specials,
    // and by module and type (book lists, information).
    fun loadUserReleaseNovel(novelId: Int, page: Int) = requestLiveData { awaitCall(api.listUserReleaseNovelPosts(novelId, page, 20)) }

    fun loadUserReleaseList(listenId: Int, page: Int) = requestLiveData { awaitCall(api.listUserReleaseListenPosts(listenId, page, 20)) }

    fun getUserReleaseNovel(novelId: Int, page: Int) = requestLiveData { awaitCall(api.listUserReleaseNovelChapterPosts(novelId, page, 20)) }

    fun getUserReleaseList(listenId: Int, page: Int) = requestLiveData { awaitCall(api.listUserReleaseListenEpisodePosts(listenId, page, 20)) }

    fun userReleasePost(novelId: Int, page: Int) = requestLiveData { awaitCall(api.listUserReleaseNovelSegmentPosts(novelId, page, 20)) }

    fun userReleaseSpecialPost(page: Int) = requestLiveData { awaitCall(api.listUserReleaseSpecialPosts(page, 20)) }

    /**
     * module and type are passed on as the strings given, without checks here.
     */
    fun getCommentList(module: String, type: String, page: Int) = requestLiveData { awaitCall(api.listUserReleases(module, type, page, 20)) }

    // The name the top-level request files use for awaitCall.
    suspend fun <T> request(call: Call<ApiResponse<T>>) = awaitCall(call)
}
