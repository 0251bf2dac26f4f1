/*
 * Serves two parallel lists of listen entries, the notrace and the automatic ones, each with a
 * paged fetch and an update call. That gives four trigger-to-result pipelines that share no state.
 * Each setter writes its trigger on the main thread, and the matching switchMap issues one
 * repository request while its getter's LiveData is observed. LiveData dispatches every setValue,
 * so setting the same value twice repeats the request.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.ListenBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse

class ListenSubModel : ViewModel() {

    private val notraceTrigger = MutableLiveData<Int>()
    private val notraceResult = Transformations.switchMap(notraceTrigger) {
        // The Int goes unchanged to the repository as its only argument, and the automatic list
        // below works the same way.
        notraceTrigger.value?.let { ListenRepository.listenNotraceList(it) }
    }
    private val automaticTrigger = MutableLiveData<Int>()
    private val automaticResult = Transformations.switchMap(automaticTrigger) {
        automaticTrigger.value?.let { ListenRepository.listenAutomaticList(it) }
    }
    private val notraceUpdateIds = MutableLiveData<String>()
    private val notraceUpdateResult = Transformations.switchMap(notraceUpdateIds) {
        // Both update calls pass a fixed second argument of 0, and no setter lets a caller pick
        // another value.
        notraceUpdateIds.value?.let { ListenRepository.updateListenNotrace(it, 0) }
    }
    private val automaticUpdateIds = MutableLiveData<String>()
    private val automaticUpdateResult = Transformations.switchMap(automaticUpdateIds) {
        automaticUpdateIds.value?.let { ListenRepository.updateListenAutomatic(it, 0) }
    }

    fun getAutomaticResult(): LiveData<Result<ApiResponse<PageBean<ListenBean>>>> =
        automaticResult

    fun getNotraceResult(): LiveData<Result<ApiResponse<PageBean<ListenBean>>>> =
        notraceResult

    fun getAutomaticUpdateResult(): LiveData<Result<ApiResponse<String>>> =
        automaticUpdateResult

    fun getNotraceUpdateResult(): LiveData<Result<ApiResponse<String>>> =
        notraceUpdateResult

    fun setAutomaticTrigger(trigger: Int) {
        this.automaticTrigger.value = trigger
    }

    fun setNotraceTrigger(trigger: Int) {
        this.notraceTrigger.value = trigger
    }

    fun setAutomaticUpdateIds(listenIds: String) {
        this.automaticUpdateIds.value = listenIds
    }

    fun setNotraceUpdateIds(listenIds: String) {
        this.notraceUpdateIds.value = listenIds
    }

}
