/*
 * Singleton over one lazily built Retrofit BooklistApi. Each method builds its endpoint's call and
 * passes it to BaseRepository.requestLiveData, which awaits it through awaitCall; whatever
 * requestLiveData returns is the method's result. Paged calls take the page from the caller and
 * default the page size to 20. likeBookListComment and loadBookListMessages are shortcuts over
 * likeBooklist and myGetBooklistReply.
 */
package com.dalrevex.modulenovel.logic.repository

import app.api.BooklistApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

/**
 * 书单的仓库: one call per BooklistApi endpoint, under its name; each runs off the main thread.
 */
object BookListRepository : BaseRepository() {
    /**
     * Built on the first call of any method, then shared by all of them.
     */
    private val api by lazy { NetRetrofitClient.create(BooklistApi::class.java) }

    /**
     * Only this method and likeBooklist accept a tag, which goes to requestLiveData alongside the
     * request rather than into the API call.
     */
    fun removeNovelFromBooklist(booklist_id: Int, novel_id: Int, tag: Any? = null) = requestLiveData(tag) { awaitCall(api.removeNovelFromBooklist(booklist_id, novel_id)) }

    fun updateNovelInBooklist(booklist_id: Int, novel_id: Int, remark: String?) = requestLiveData { awaitCall(api.updateNovelInBooklist(booklist_id, novel_id, remark)) }

    fun addNovelToBooklist(booklist_id: Int, novel_id: Int, remark: String?) = requestLiveData { awaitCall(api.addNovelToBooklist(booklist_id, novel_id, remark)) }

    fun updateBooklist(booklist_id: Int, info: String?) = requestLiveData { awaitCall(api.updateBooklist(booklist_id, info)) }

    fun deleteBooklist(booklist_id: Int) = requestLiveData { awaitCall(api.deleteBooklist(booklist_id)) }

    /** a book list's comment (type 1) or reply (type 2) */
    fun likeBookListComment(type: Int, likeType: Int, booklistId: Int, commentId: Int?, replyId: Int? = null) =
        likeBooklist(type, likeType, booklistId, commentId, replyId, null)

    /**
     * comment_id, reply_id and novel_id pass through as given, nulls included; likeBookListComment
     * fixes novel_id to null and leaves the tag at its default.
     */
    fun likeBooklist(type: Int, like_type: Int, booklist_id: Int, comment_id: Int?, reply_id: Int?, novel_id: Int?, tag: Any? = null) = requestLiveData(tag) { awaitCall(api.likeBooklist(type, like_type, booklist_id, comment_id, reply_id, novel_id)) }

    fun collectBooklist(booklist_id: Int) = requestLiveData { awaitCall(api.collectBooklist(booklist_id)) }

    fun cancelCollBooklist(booklist_id: Int) = requestLiveData { awaitCall(api.cancelCollBooklist(booklist_id)) }

    /**
     * page is sent as given and pageSize is 20 unless the caller passes another, as in every paged
     * call here.
     */
    fun booklistDetail(booklist_id: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.booklistDetail(booklist_id, page, pageSize)) }

    fun booklistMyShelf(booklist_id: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.booklistMyShelf(booklist_id, page, pageSize)) }

    fun booklistOneClickAddBookshelf(booklist_id: Int) = requestLiveData { awaitCall(api.booklistOneClickAddBookshelf(booklist_id)) }

    fun checkUserCreateBooklistAuthority() = requestLiveData { awaitCall(api.checkUserCreateBooklistAuthority()) }

    /**
     * title and info may be null and are passed on unchanged.
     */
    fun createBooklist(title: String?, info: String?) = requestLiveData { awaitCall(api.createBooklist(title, info)) }

    fun searchBookList(search_value: String?, page: Int, search_type: String?, pageSize: Int = 20) = requestLiveData { awaitCall(api.searchBookList(search_value, page, search_type, pageSize)) }

    fun searchBooklistNovel(booklist_id: Int, field: String?, value: String?, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.searchBooklistNovel(booklist_id, field, value, page, pageSize)) }

    fun userCollBooklist(page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.userCollBooklist(page, pageSize)) }

    fun userCollBooklistDetail(booklist_id: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.userCollBooklistDetail(booklist_id, page, pageSize)) }

    fun userBooklist(user_id: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.userBooklist(user_id, page, pageSize)) }

    fun booklistIndex(order: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.booklistIndex(order, page, pageSize)) }

    fun relationBooklist(novel_id: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.relationBooklist(novel_id, page, pageSize)) }

    fun relationBooklistRefresh(novel_id: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.relationBooklistRefresh(novel_id, page, pageSize)) }

    /**
     * loadBookListMessages below reaches this same endpoint with the page size fixed at 20.
     */
    fun myGetBooklistReply(page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.myGetBooklistReply(page, pageSize)) }

    /**
     * Takes no user id, unlike userBooklist, which names the user.
     */
    fun userReleaseBooklist(page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.userReleaseBooklist(page, pageSize)) }

    /** replies to my book-list comments (NovelMessageListModel type 6) */
    fun loadBookListMessages(page: Int) = requestLiveData { awaitCall(api.myGetBooklistReply(page, 20)) }
}
