/*
 * Backs the listening shelf with two pipelines. One fetches a page of shelf entries for a sort
 * field and group, and the other fetches an AI recommendation from NovelRepository. Each starts
 * its request when its trigger is set and delivers a Result through the matching getter while
 * observed.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.ListenShelfBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class ListenerShelfModel : ViewModel() {

    private val shelfParams = MutableLiveData<List<Any>>()
    private val shelfResult = Transformations.switchMap(shelfParams) {
        shelfParams.value?.let {
            // The list is read by position with casts, so setShelfParams must keep the order
            // sortField, page, groupId. Any other order throws ClassCastException here.
            ListenRepository.listenShelf(
                it[0] as String,
                it[1] as Int,
                it[2] as Int
            )
        }
    }
    private val recommendTrigger = MutableLiveData<Long>()
    private val recommendResult = Transformations.switchMap(recommendTrigger) {
        recommendTrigger.value?.let { NovelRepository.getAiRecommend() }
    }

    fun getShelfResult(): LiveData<Result<ApiResponse<PageBean<ListenShelfBean>>>> =
        shelfResult

    fun getRecommendResult(): LiveData<Result<ApiResponse<ShelfItemBean>>> =
        recommendResult

    fun setShelfParams(sortField: String, page: Int, groupId: Int = 0) =
        shelfParams.run {
            // groupId defaults to 0, so setShelfParams("x", 1) stores ["x", 1, 0].
            value = listOf(sortField, page, groupId)
        }

    // A new timestamp re-triggers the request
    fun refreshRecommend() {
        recommendTrigger.value = System.currentTimeMillis()
    }

}
