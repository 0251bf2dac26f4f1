/*
 * requestSearchIndex sets a Unit trigger, and switchMap turns each set into a new BaseRepository
 * call on HomeApi, whose result searchIndexData carries to its observer.
 */
package com.dalrevex.modulehome.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository
import model.SearchIndexBean

/** The search page's start content: hot keywords and recommended entries (HomeApi.searchIndex). */
class SearchIndexModel : ViewModel() {
    private val repository = BaseRepository()
    private val homeApi by lazy { NetRetrofitClient.create(HomeApi::class.java) }

    private val request = MutableLiveData<Unit>()

    val searchIndexData: LiveData<Result<ApiResponse<SearchIndexBean>>> = Transformations.switchMap(request) {
        repository.requestLiveData { repository.awaitCall(homeApi.searchIndex()) }
    }

    fun requestSearchIndex() {
        // Calling again refetches, and searchIndexData drops the earlier call's LiveData.
        request.value = Unit
    }
}
