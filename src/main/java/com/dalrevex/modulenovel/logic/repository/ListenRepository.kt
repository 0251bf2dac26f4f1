package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import api.ListenApiService
import app.novel.bean.EpisodeDetail
import app.novel.bean.FansItemBean
import app.novel.bean.HistoryBean
import bean.ListDataBean
import app.novel.bean.ListenBean
import app.novel.bean.ListenDetailsBean
import app.novel.bean.ListenEpisodePageList
import bean.ListenGroupBean
import app.novel.bean.ListenIndexBean
import app.novel.bean.ListenShelfBean
import app.novel.bean.MarkItemBean
import app.novel.bean.NovelMessageItem
import app.novel.bean.NovelSortBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.bean.ListenEpisodeBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository
import com.dalrevex.union_basic.network.ServiceCreator

/**
 * 听书的仓库
 */
object ListenRepository : BaseRepository() {
    /**
     * Built on first use rather than when the object loads. Kotlin's default lazy is synchronized,
     * so concurrent first calls share one instance.
     */
    private val listenApiService by lazy { ServiceCreator.create(ListenApiService::class.java) }

    fun markList(listenId: Int, page: Int): LiveData<Result<ApiResponse<PageBean<MarkItemBean>>>> =
        requestLiveData { awaitCall(listenApiService.markList(listenId, page)) }

    fun listenIndex(): LiveData<Result<ApiResponse<ListenIndexBean>>> =
        requestLiveData { awaitCall(listenApiService.listenIndex()) }

    fun listenUrge(listenId: Int, count: Int): LiveData<Result<ApiResponse<Any>>> =
        requestLiveData { awaitCall(listenApiService.listenUrge(listenId, count)) }

    fun historyList(type: Int, page: Int): LiveData<Result<ApiResponse<PageBean<HistoryBean>>>> =
        requestLiveData { awaitCall(listenApiService.historyList(type, page)) }

    fun listenList(page: Int): LiveData<Result<ApiResponse<PageBean<ListenBean>>>> =
        requestLiveData { awaitCall(listenApiService.listenList(page)) }

    fun messageList(page: Int): LiveData<Result<ApiResponse<PageBean<NovelMessageItem>>>> =
        requestLiveData { awaitCall(listenApiService.messageList(page)) }

    /**
     * Callers that only pass page get the last_episode_time sort and groupId 0.
     */
    fun shelfList(
        sortField: String = "last_episode_time",
        page: Int,
        groupId: Int = 0
    ): LiveData<Result<ApiResponse<PageBean<ListenShelfBean>>>> =
        requestLiveData { awaitCall(listenApiService.shelfList(sortField, page, groupId)) }

    fun groupList(page: Int): LiveData<Result<ApiResponse<PageBean<ListenGroupBean>>>> =
        requestLiveData { awaitCall(listenApiService.groupList(page)) }

    /**
     * episodeIds is forwarded as one string; this layer neither builds nor checks its contents.
     */
    fun buyEpisodes(listenId: Int, episodeIds: String): LiveData<Result<ApiResponse<String>>> =
        requestLiveData { awaitCall(listenApiService.buyEpisodes(listenId, episodeIds)) }

    fun sortList(): LiveData<Result<ApiResponse<List<NovelSortBean>>>> =
        requestLiveData { awaitCall(listenApiService.sortList()) }

    /**
     * Same arguments as markList, but the response is wrapped in ListDataBean instead of PageBean.
     */
    fun markDataList(listenId: Int, page: Int): LiveData<Result<ApiResponse<ListDataBean<MarkItemBean>>>> =
        requestLiveData { awaitCall(listenApiService.markDataList(listenId, page)) }

    fun fansList(page: Int): LiveData<Result<ApiResponse<PageBean<FansItemBean>>>> =
        requestLiveData { awaitCall(listenApiService.fansList(page)) }

    fun fansRankList(page: Int): LiveData<Result<ApiResponse<PageBean<FansItemBean>>>> =
        requestLiveData { awaitCall(listenApiService.fansRankList(page)) }

    /**
     * listenIds is forwarded as one string without splitting or validation.
     */
    fun moveToGroup(groupId: Int, listenIds: String): LiveData<Result<ApiResponse<String>>> =
        requestLiveData { awaitCall(listenApiService.moveToGroup(groupId, listenIds)) }

    fun removeListen(listenId: Int): LiveData<Result<ApiResponse<Any>>> =
        requestLiveData { awaitCall(listenApiService.removeListen(listenId)) }

    fun searchListen(searchValue: String, page: Int): LiveData<Result<ApiResponse<PageBean<ListenBean>>>> =
        requestLiveData { awaitCall(listenApiService.searchListen(searchValue, page)) }

    fun shelfItem(listenId: Int): LiveData<Result<ApiResponse<ListenShelfBean>>> =
        requestLiveData { awaitCall(listenApiService.shelfItem(listenId)) }

    /**
     * listenId is a String here and is sent unchanged together with type.
     */
    fun deleteShelf(listenId: String, type: Int): LiveData<Result<ApiResponse<String>>> =
        requestLiveData { awaitCall(listenApiService.deleteShelf(listenId, type)) }

    fun editGroup(groupId: Int, title: String): LiveData<Result<ApiResponse<ListenGroupBean>>> =
        requestLiveData { awaitCall(listenApiService.editGroup(groupId, title)) }

    /**
     * isShowLoading is only used as the tag and never reaches the API. listenId is a String here,
     * unlike the Int ids elsewhere, and is passed on unchanged.
     */
    fun addShelf(
        listenId: String,
        groupId: Int,
        isShowLoading: Boolean = false
    ): LiveData<Result<ApiResponse<String>>> =
        requestLiveData(tag = isShowLoading) { awaitCall(listenApiService.addShelf(listenId, groupId)) }

    fun listenSubscribe(listenId: Int, type: Int): LiveData<Result<ApiResponse<String>>> =
        requestLiveData { awaitCall(listenApiService.listenSubscribe(listenId, type)) }

    fun listenVote(listenId: Int, count: Int): LiveData<Result<ApiResponse<String>>> =
        requestLiveData { awaitCall(listenApiService.listenVote(listenId, count)) }

    fun addGroup(title: String): LiveData<Result<ApiResponse<ListenGroupBean>>> =
        requestLiveData { awaitCall(listenApiService.addGroup(title)) }

    fun deleteGroup(groupId: Int): LiveData<Result<ApiResponse<String>>> =
        requestLiveData { awaitCall(listenApiService.deleteGroup(groupId)) }

    fun listenClick(listenId: Int): LiveData<Result<ApiResponse<Any>>> =
        requestLiveData { awaitCall(listenApiService.listenClick(listenId)) }

    /**
     * No page argument, so the response is always the page the server returns by default.
     */
    fun listenFansList(listenId: Int): LiveData<Result<ApiResponse<PageBean<FansItemBean>>>> =
        requestLiveData { awaitCall(listenApiService.listenFansList(listenId)) }

    /**
     * Takes no page argument even though the result is a PageBean.
     */
    fun authorListenList(authorId: Int): LiveData<Result<ApiResponse<PageBean<ListenBean>>>> =
        requestLiveData { awaitCall(listenApiService.authorListenList(authorId)) }

    fun relatedListenList(listenId: Int, page: Int): LiveData<Result<ApiResponse<PageBean<ListenBean>>>> =
        requestLiveData { awaitCall(listenApiService.relatedListenList(listenId, page)) }

    /**
     * adSn goes both to the request and to the tag, so callers can distinguish several ad slots
     * loaded at once. num defaults to 3 items.
     */
    fun adListenList(adSn: String, num: Int = 3): LiveData<Result<ApiResponse<List<ListenBean>>>> =
        requestLiveData(tag = adSn) { awaitCall(listenApiService.adListenList(adSn, num)) }

    fun clearHistory(): LiveData<Result<ApiResponse<Any>>> =
        requestLiveData { awaitCall(listenApiService.clearHistory()) }

    fun deleteHistory(listenId: Int): LiveData<Result<ApiResponse<String>>> =
        requestLiveData { awaitCall(listenApiService.deleteHistory(listenId)) }

    /**
     * markIds is forwarded as given; no empty or duplicate check happens here.
     */
    fun deleteMarks(markIds: String): LiveData<Result<ApiResponse<String>>> =
        requestLiveData { awaitCall(listenApiService.deleteMarks(markIds)) }

    /**
     * price is not sent to listenPay; it is only handed to requestLiveData as the tag. The server
     * charge does not depend on this argument.
     */
    fun listenPay(listenId: Int, price: Int): LiveData<Result<ApiResponse<Any>>> =
        requestLiveData(tag = price) { awaitCall(listenApiService.listenPay(listenId)) }

    fun removeShelf(listenId: String): LiveData<Result<ApiResponse<String>>> =
        requestLiveData { awaitCall(listenApiService.removeShelf(listenId)) }

    fun episodeDetail(listenId: Int, episodeId: Int): LiveData<Result<ApiResponse<EpisodeDetail>>> =
        requestLiveData { awaitCall(listenApiService.episodeDetail(listenId, episodeId)) }

    fun recommendList(page: Int): LiveData<Result<ApiResponse<PageBean<ListenBean>>>> =
        requestLiveData { awaitCall(listenApiService.recommendList(page)) }

    fun newListenList(page: Int): LiveData<Result<ApiResponse<PageBean<ListenBean>>>> =
        requestLiveData { awaitCall(listenApiService.newListenList(page)) }

    fun hotListenList(page: Int): LiveData<Result<ApiResponse<PageBean<ListenBean>>>> =
        requestLiveData { awaitCall(listenApiService.hotListenList(page)) }

    fun listenDetail(listenId: Int): LiveData<Result<ApiResponse<ListenDetailsBean>>> =
        requestLiveData { awaitCall(listenApiService.listenDetail(listenId)) }

    /**
     * Unlike the other list calls, this one takes no page argument and returns
     * ListenEpisodePageList.
     */
    fun episodeList(
        listenId: Int,
        orderBy: String = ""
    ): LiveData<Result<ApiResponse<ListenEpisodePageList<ListenEpisodeBean>>>> =
        requestLiveData { awaitCall(listenApiService.episodeList(listenId, orderBy)) }
}
