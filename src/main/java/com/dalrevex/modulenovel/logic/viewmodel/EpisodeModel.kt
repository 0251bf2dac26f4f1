/*
 * Sends listen-related actions to ListenRepository: episode detail, progress update, shelf add and
 * remove, marking, subscribing and a new recommendation batch. Every action follows one pattern.
 * Its request method sets arguments on a private MutableLiveData, and its public result is a
 * switchMap whose loader reads that trigger's value and returns the repository LiveData, or null
 * before any request. Actions are independent, and each result reflects only the latest call to
 * its own request method, since switchMap drops the previous source. Results load only while
 * observed, and request methods use setValue, so they belong on the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.EpisodeDetail
import app.novel.bean.ListenBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.Result

class EpisodeModel : ViewModel() {

    /**
    *   listenId, episodeId
    * */
    private val episodeDetailData = MutableLiveData<List<Int>>()
    fun requestEpisodeDetail(listenId: Int, episodeId: Int) {
        episodeDetailData.value = listOf(listenId, episodeId)
    }

    /**
     * Slot 0 is listenId and slot 1 is episodeId, matching requestEpisodeDetail's order.
     */
    private fun loadEpisodeDetail(inputList: List<Int>): LiveData<Result<ApiResponse<EpisodeDetail>>>? {
        return if (episodeDetailData.value != null) {
            episodeDetailData.value?.let {
                ListenRepository.episodeDetail(it[0], it[1])
            }
        } else null
    }

    val episodeDetailResult = Transformations.switchMap(episodeDetailData) {
        loadEpisodeDetail(it)
    }


    /**
     *   listenId, progress
     * */
    private val updateListenAuthorData = MutableLiveData<List<Int>>()
    fun requestUpdateListenAuthor(listenId: Int, progress: Int) {
        updateListenAuthorData.value = listOf(listenId, progress)
    }

    private fun loadUpdateListenAuthor(inputList: List<Int>): LiveData<Result<ApiResponse<String>>>? {
        return if (updateListenAuthorData.value != null) {
            updateListenAuthorData.value?.let {
                // listenId is passed on as a String while progress stays an Int.
                ListenRepository.updateListenAutomatic(it[0].toString(), it[1])
            }

        } else null
    }

    val updateListenAuthorResult = Transformations.switchMap(updateListenAuthorData) {
        loadUpdateListenAuthor(it)
    }

    /**
     *  添加听说
     */
    private val addListenShelfData = MutableLiveData<Int>()
    /**
     * Setting the same id again still retriggers the load, because setValue dispatches even when
     * the value is unchanged.
     */
    fun requestAddListenShelf(id: Int) {
        addListenShelfData.value = id
    }

    private fun loadAddListenShelf(inputList: Int?): LiveData<Result<ApiResponse<Any>>>? {
        return if (addListenShelfData.value != null) {
            addListenShelfData.value?.let {
                ListenRepository.addListenShelf(it)
            }

        } else null
    }

    val addListenShelfResult = Transformations.switchMap(addListenShelfData) {
        loadAddListenShelf(it)
    }


    /**
     *  移除听说
     */
    private val removeListenShelfData = MutableLiveData<Int>()
    fun requestRemoveListenShelf(id: Int) {
        removeListenShelfData.value = id
    }

    private fun loadRemoveListenShelf(inputList: Int?): LiveData<Result<ApiResponse<Any>>>? {
        return if (removeListenShelfData.value != null) {
            removeListenShelfData.value?.let {
                ListenRepository.removeListenShelf(it)
            }

        } else null
    }

    val removeListenShelfResult = Transformations.switchMap(removeListenShelfData) {
        loadRemoveListenShelf(it)
    }

    /**
    *    标记听说管理
     *    listenId,去标记的id,isCancel
    * */
    private val updateListenNovelData = MutableLiveData<List<Any>>()
    /**
     * isCancel defaults to false; the three slots are read back by index and cast to Int and
     * Boolean in loadUpdateListenNovel.
     */
    fun requestUpdateListenNovel(id: Int, status: Int, isCancel: Boolean = false) {
        updateListenNovelData.value = listOf(id,status,isCancel)
    }

    private fun loadUpdateListenNovel(inputList: List<Any>): LiveData<Result<ApiResponse<String>>>? {
        return if (updateListenNovelData.value != null) {
            updateListenNovelData.value?.let {
                // The id is converted to a String for the repository, while status and isCancel
                // are cast back from Any.
                ListenRepository.updateListenNotrace(it[0].toString(), it[1] as Int, it[2] as Boolean)
            }

        } else null
    }

    val updateListenNovelResult = Transformations.switchMap(updateListenNovelData) {
        loadUpdateListenNovel(it)
    }


    /**
     *  听说订阅
     */
    private val listenSubscribeData = MutableLiveData<List<Any>>()
    fun requestListenSubscribe(id: Int, episodeIds: String) {
        listenSubscribeData.value = listOf(id,episodeIds)
    }

    private fun loadListenSubscribe(inputList: List<Any>): LiveData<Result<ApiResponse<String>>>? {
        return if (listenSubscribeData.value != null) {
            listenSubscribeData.value?.let {
                // Slot 0 is the listen id and slot 1 is the episodeIds string, passed through
                // unchanged.
                ListenRepository.listenSubscribe(it[0] as Int,it[1] as String)
            }

        } else null
    }

    val listenSubscribeResult = Transformations.switchMap(listenSubscribeData) {
        loadListenSubscribe(it)
    }


    /**
     *  标记供听说
     */
    private val addListenMarkData = MutableLiveData<Int>()
    fun requestAddListenMark(id: Int) {
        addListenMarkData.value = id
    }

    private fun loadAddListenMark(inputList: Int?): LiveData<Result<ApiResponse<String>>>? {
        return if (addListenMarkData.value != null) {
            addListenMarkData.value?.let {
                ListenRepository.addListenMark(it)
            }

        } else null
    }

    val addListenMarkResult = Transformations.switchMap(addListenMarkData) {
        loadAddListenMark(it)
    }


    /**
     *  换一批
     */
    private val changeRecommendData = MutableLiveData<Long?>()
    /**
     * The timestamp only serves as a non-null value that fires the trigger; loadChangeRecommend
     * does not pass it on and sends the same fixed arguments every time.
     */
    fun requestChangeRecommend() {
        changeRecommendData.value = System.currentTimeMillis()
    }

    private fun loadChangeRecommend(inputList: Long?): LiveData<Result<ApiResponse<List<ListenBean>>>>? {
        return if (changeRecommendData.value != null) {
            // Both arguments are constants, so successive batch requests differ only in when they
            // were made.
            ListenRepository.changeRecommendList("app_detail_tgcs", 8)
        } else null
    }

    val changeRecommendResult = Transformations.switchMap(changeRecommendData) {
        loadChangeRecommend(it)
    }

}
