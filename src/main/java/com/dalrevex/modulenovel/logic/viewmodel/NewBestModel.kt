/*
 * Holds a two-integer query and turns each new pair into a NovelRepository.getNewBest request,
 * exposing the latest request's result through newBest; the setter assigns LiveData.value
 * directly, so it belongs on the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.NewBestItemBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.Result

class NewBestModel : ViewModel() {

    /**
     * Position 0 is hasRead and position 1 is newNum, and the mapping reads them by index in that
     * order.
     */
    private val newBestData = MutableLiveData<List<Int>>()


    val newBest: LiveData<Result<ApiResponse<PageBean<NewBestItemBean>>>> = Transformations.switchMap(newBestData) {
        newBestData.value?.let { NovelRepository.getNewBest(it[0], it[1]) }
    }

    fun setNewBestParams(hasRead: Int, newNum: Int) {
        newBestData.value = listOf(hasRead, newNum)
    }
}
