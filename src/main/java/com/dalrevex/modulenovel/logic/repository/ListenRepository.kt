/*
 * Wraps each ListenApi endpoint in a requestLiveData call whose block passes the endpoint's
 * Retrofit Call to awaitCall, so callers get the result of requestLiveData rather than a raw Call.
 * All methods share one service instance, built on first use. Paged lists default pageSize to 20
 * unless a method says otherwise, and a few methods also pass a tag or an extra value to
 * requestLiveData. The members at the end expose the same service and awaitCall under other names,
 * and three more lists reuse existing endpoints with fixed arguments.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call
import app.api.ListenApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

/**
 * 听书的仓库: one call per ListenApi endpoint, under its name; each runs off the main thread.
 */
object ListenRepository : BaseRepository() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create the service
     * only once, and every method below uses that same instance.
     */
    private val api by lazy { NetRetrofitClient.create(ListenApi::class.java) }

    fun listenIndex() = requestLiveData { awaitCall(api.listenIndex()) }

    /**
     * page and pageSize go to the endpoint unchanged; hotListenList(2) sends page 2 with pageSize
     * 20.
     */
    fun hotListenList(page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.hotListenList(page, pageSize)) }

    fun lastUpdateListenList(page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.lastUpdateListenList(page, pageSize)) }

    fun bestListenList(page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.bestListenList(page, pageSize)) }

    fun listenAutomaticList(page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.listenAutomaticList(page, pageSize)) }

    fun listenNotraceList(page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.listenNotraceList(page, pageSize)) }

    fun categoryListenList(type_id: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.categoryListenList(type_id, page, pageSize)) }

    /**
     * Because pageSize comes after search_type, a caller that sets pageSize by position must also
     * give search_type, so a named argument is clearer; leaving search_type out sends "listen".
     */
    fun searchListen(search_value: String?, page: Int, search_type: String? = "listen", pageSize: Int = 20) = requestLiveData { awaitCall(api.searchListen(search_value, page, search_type, pageSize)) }

    fun listenTypeList() = requestLiveData { awaitCall(api.listenTypeList()) }

    /** ad_sn also tags the reply, so a screen loading several slots at once can tell them apart. */
    fun changeRecommendList(ad_sn: String?, pageSize: Int = 3) = requestLiveData(tag = ad_sn) { awaitCall(api.changeRecommendList(ad_sn, pageSize)) }

    fun listenDeatil(listen_id: Int) = requestLiveData { awaitCall(api.listenDeatil(listen_id)) }

    fun episodeDetail(listen_id: Int, episode_id: Int) = requestLiveData { awaitCall(api.episodeDetail(listen_id, episode_id)) }

    /**
     * episode_ids is forwarded as a single string exactly as given, so the caller must build any
     * multi-episode value.
     */
    fun listenSubscribe(listen_id: Int, episode_ids: String?) = requestLiveData { awaitCall(api.listenSubscribe(listen_id, episode_ids)) }

    fun shelfListenDetail(listen_id: Int) = requestLiveData { awaitCall(api.shelfListenDetail(listen_id)) }

    fun listenShelf(sort_field: String?, page: Int, group_id: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.listenShelf(sort_field, page, group_id, pageSize)) }

    /**
     * This takes the id as a String, while removeListenShelf below takes an Int and calls a
     * different endpoint.
     */
    fun removeListenShelfByKey(listen_id: String?) = requestLiveData { awaitCall(api.removeListenShelfByKey(listen_id)) }

    fun addListenShelf(listen_id: Int) = requestLiveData { awaitCall(api.addListenShelf(listen_id)) }

    fun removeListenShelf(listen_id: Int) = requestLiveData { awaitCall(api.removeListenShelf(listen_id)) }

    fun updateListenShelfTop(listen_id: Int, type: Int) = requestLiveData { awaitCall(api.updateListenShelfTop(listen_id, type)) }

    fun updateListenRemind(listen_id: Int, type: Int) = requestLiveData { awaitCall(api.updateListenRemind(listen_id, type)) }

    /**
     * extra goes only to requestLiveData and is never sent to the server.
     */
    fun updateListenNotrace(listen_id: String?, type: Int, extra: Any? = null) = requestLiveData(extra = extra) { awaitCall(api.updateListenNotrace(listen_id, type)) }

    fun updateListenAutomatic(listen_id: String?, type: Int) = requestLiveData { awaitCall(api.updateListenAutomatic(listen_id, type)) }

    fun listenInteract(listen_id: Int, props_id: Int) = requestLiveData { awaitCall(api.listenInteract(listen_id, props_id)) }

    fun listenMarkList(listen_id: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.listenMarkList(listen_id, page, pageSize)) }

    fun addListenMark(episode_id: Int) = requestLiveData { awaitCall(api.addListenMark(episode_id)) }

    fun delListenMark(mark_id: String?) = requestLiveData { awaitCall(api.delListenMark(mark_id)) }

    fun listenReadLogList(page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.listenReadLogList(page, pageSize)) }

    /**
     * As in updateListenNotrace, extra stays on the client side and only listen_id reaches the
     * endpoint.
     */
    fun delListenReadLog(listen_id: Int, extra: Any? = null) = requestLiveData(extra = extra) { awaitCall(api.delListenReadLog(listen_id)) }

    fun clearListenReadLog() = requestLiveData { awaitCall(api.clearListenReadLog()) }

    fun listenDirectory(listen_id: Int, orderBy: String?) = requestLiveData { awaitCall(api.listenDirectory(listen_id, orderBy)) }

    fun listenShelfGroupList(page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.listenShelfGroupList(page, pageSize)) }

    fun listenFansRank(listen_id: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.listenFansRank(listen_id, page, pageSize)) }

    fun listenUrgeRank(listen_id: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.listenUrgeRank(listen_id, page, pageSize)) }

    fun addListenGroup(title: String?) = requestLiveData { awaitCall(api.addListenGroup(title)) }

    fun delListenGroup(group_id: Int) = requestLiveData { awaitCall(api.delListenGroup(group_id)) }

    fun updateListenGroup(group_id: Int, title: String?) = requestLiveData { awaitCall(api.updateListenGroup(group_id, title)) }

    fun removeListenGroup(group_id: Int, listen_ids: String?) = requestLiveData { awaitCall(api.removeListenGroup(group_id, listen_ids)) }

    /**
     * These three lists have no pageSize default, so every caller must pass one.
     */
    fun myGetListenPost(page: Int, pageSize: Int) = requestLiveData { awaitCall(api.myGetListenPost(page, pageSize)) }

    fun myGetListenEpisodePost(page: Int, pageSize: Int) = requestLiveData { awaitCall(api.myGetListenEpisodePost(page, pageSize)) }

    fun atMeList(page: Int, pageSize: Int, type: String?) = requestLiveData { awaitCall(api.atMeList(page, pageSize, type)) }

    // The names the top-level request files use for the service and awaitCall.
    @get:JvmName("listenApiProperty")
    val listenApi: ListenApi get() = api
    /**
     * listenApi and listenService return the same lazily built instance.
     */
    val listenService: ListenApi get() = api
    /**
     * A plain function named getListenApi would clash on the JVM with listenApi's generated
     * getter, which is why that getter is renamed above.
     */
    fun getListenApi(): ListenApi = api
    /**
     * Only runs the block: there is no awaitCall and no requestLiveData, and any exception from
     * the block reaches the caller.
     */
    suspend fun <T> apiCall(block: suspend () -> ApiResponse<T>) = block()
    suspend fun <T> executeCall(call: Call<ApiResponse<T>>) = awaitCall(call)
    /**
     * The extension compiles to executeCall(Call) with the receiver as its first parameter, the
     * same JVM signature as the member above, so it needs its own JVM name.
     */
    @JvmName("executeThisCall")
    suspend fun <T> Call<ApiResponse<T>>.executeCall() = awaitCall(this)

    // the audio message lists under the names NovelMessageListModel calls them by (its types 3, 4 and 15)
    fun getListenChapterList(page: Int) = requestLiveData { awaitCall(api.myGetListenPost(page, 20)) }
    /**
     * Loads myGetListenEpisodePost with a fixed pageSize of 20.
     */
    fun getListenDetail(page: Int) = requestLiveData { awaitCall(api.myGetListenEpisodePost(page, 20)) }
    /**
     * Calls atMeList with pageSize 20 and type fixed to "listen".
     */
    fun getListenEpisodeList(page: Int) = requestLiveData { awaitCall(api.atMeList(page, 20, "listen")) }
}
