/*
 * Fetches the shop home data: each refreshShopHome call sets a new timestamp, and switchMap
 * replaces its source with a fresh MallRepository.shopHome() LiveData, dropping any earlier one.
 * Requests run only while shopHomeData has an active observer.
 */
package com.dalrevex.modulemall.logic.viewmodel

import com.dalrevex.modulemall.bean.HomeBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class MallHomeViewModel : ViewModel() {


    // 首页数据
    private val shopHomeTrigger = MutableLiveData<Long>()

    val shopHomeData: LiveData<Result<ApiResponse<HomeBean>>> = Transformations.switchMap(shopHomeTrigger) { shopHomeTrigger.value?.let {
       MallRepository.shopHome()
    }}

    fun refreshShopHome(){
        shopHomeTrigger.value = System.currentTimeMillis()
    }

}
