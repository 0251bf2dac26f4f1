/*
 * Loads the list of listen sort categories on demand. refreshSort emits the current time, and
 * switchMap turns each emission into a new ListenRepository.listenTypeList call, which replaces
 * any earlier request as the source of getSortResult.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.NovelSortBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse

class ListenSortModel : ViewModel() {

    private val sortSwitch = MutableLiveData<Long>()

    private val sortResult = Transformations.switchMap(sortSwitch) {
        sortSwitch.value?.let {
            // The trigger value is not passed to the repository.
            ListenRepository.listenTypeList()
        }
    }

    fun getSortResult(): LiveData<Result<ApiResponse<List<NovelSortBean>>>> =
        sortResult

    // A new timestamp re-triggers the request
    fun refreshSort() {
        sortSwitch.value = System.currentTimeMillis()
    }

}
