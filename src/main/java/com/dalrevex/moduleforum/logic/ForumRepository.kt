package com.dalrevex.moduleforum.logic

import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

/** The forum's requests (ForumApi), each handed to the screens as LiveData<Result<ApiResponse<T>>>. */
object ForumRepository : BaseRepository() {

    private val api: ForumApi
        get() = NetRetrofitClient.create(ForumApi::class.java)

    /**
     * A page of threads: filter "all" (every thread, newest first), "attention" (of the users I
     * follow), "hot" (most replied), "sticky" (pinned).
     */
    fun threadList(filter: String, page: Int) = requestLiveData {
        awaitCall(
            api.threadSearch(
                0, null, page, null, if (filter == "sticky") 1 else null, null,
                if (filter == "all") 1 else null, if (filter == "attention") 1 else null,
                if (filter == "hot") 1 else null, null, 20
            )
        )
    }

    /**
     * A page of a thread list: a user's threads (userId), a search (type 1), my collected ones (type 2)
     * or a tag's (categoryId), newest first, or (sortField) "reply_count" most replied, "essence" the essence ones.
     */
    fun threadList(type: Int, userId: Int, search: String?, page: Int, categoryId: Int = 0, sortField: String? = null) = requestLiveData {
        awaitCall(
            when {
                type == 1 -> api.searchAll(search.orEmpty(), page, "thread", 20)
                type == 2 -> api.myCollectForumList(page, 20)
                else -> api.threadSearch(
                    categoryId, sortField.takeIf { it != "essence" }, page, if (sortField == "essence") 1 else null,
                    null, userId.takeIf { it > 0 }, 1, null, null, null, 20
                )
            }
        )
    }

    fun getReplyList(threadId: Int, postId: Int, page: Int) =
        requestLiveData { awaitCall(api.replyList(threadId, postId, page, 20)) }

    /** The result carries extra back (the row of the deleted reply). */
    fun deleteReply(postId: Int, extra: Int?) = requestLiveData(extra = extra) { awaitCall(api.deleteReply(postId)) }

    fun threadReply(threadId: Int, content: String, images: String?, replyPostId: Int?, id: Int?) =
        requestLiveData { awaitCall(api.replyToThread(threadId, content, images, replyPostId, id)) }

    fun forumLike(postId: Int, status: Int) = requestLiveData { awaitCall(api.likeThread(postId, status)) }

    fun threadDetail(threadId: Int) = requestLiveData { awaitCall(api.threadDetail(threadId)) }

    fun commentList(threadId: Int, page: Int, sortField: String?, sortValue: String?) =
        requestLiveData { awaitCall(api.commentList(threadId, sortField, sortValue, page, 20)) }

    fun collectThread(threadId: Int, status: Int) = requestLiveData { awaitCall(api.collectThread(threadId, status)) }

    /** The result carries extra back (the row of the deleted thread). */
    fun deleteThread(threadId: Int, extra: Int? = null) = requestLiveData(extra = extra) { awaitCall(api.deleteThread(threadId)) }

    fun tagList() = requestLiveData { awaitCall(api.tagList()) }

    /** Posts a new thread (id null) or edits thread id. */
    fun publish(categoryId: Int, title: String, content: String, id: Int?) =
        requestLiveData { awaitCall(api.publish(categoryId, title, content, id, 1)) }

    fun myThreads(page: Int) = requestLiveData { awaitCall(api.userReleaseForumThread(page, 20)) }

    fun myPosts(page: Int) = requestLiveData { awaitCall(api.userReleaseForumThreadPost(page, 20)) }
}
