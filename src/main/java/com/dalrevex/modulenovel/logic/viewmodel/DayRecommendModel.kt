/*
 * Fetches the daily recommendation for an id: requestDayRecommend sets the trigger, and
 * dayRecommendResult switches to NovelRepository's LiveData for that id.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.Result

class DayRecommendModel : ViewModel() {
    private val dayRecommendId = MutableLiveData<Int>()
    fun requestDayRecommend(id: Int) {
        dayRecommendId.value = id
    }
    private fun loadDayRecommend(inputList: Int?): LiveData<Result<ApiResponse<ShelfItemBean>>>? {
        // Null until a request is made, which leaves the result with no source and no emission.
        return dayRecommendId.value?.let {
            NovelRepository.getEverydayRecommend(it)
        }
    }

    val dayRecommendResult = Transformations.switchMap(dayRecommendId) {
        loadDayRecommend(it)
    }

}
