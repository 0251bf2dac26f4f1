/*
 * Loads the listen index data on demand. refreshIndex writes the current time into a trigger, and
 * switchMap turns each emission into a fresh ListenRepository.listenIndex call whose Result
 * reaches observers of getIndexResult.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.ListenIndexBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse

class ListenIndexModel : ViewModel() {

    private val indexSwitch = MutableLiveData<Long>()

    private val indexResult = Transformations.switchMap(indexSwitch) {
        // The timestamp value itself is ignored; only the emission matters.
        indexSwitch.value?.let { ListenRepository.listenIndex() }
    }

    fun getIndexResult(): LiveData<Result<ApiResponse<ListenIndexBean>>> =
        indexResult

    // A new timestamp re-triggers the request
    fun refreshIndex() {
        indexSwitch.value = System.currentTimeMillis()
    }

}
