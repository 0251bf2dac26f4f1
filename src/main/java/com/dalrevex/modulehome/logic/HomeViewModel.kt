/*
 * Each request is a trigger LiveData mapped by switchMap to a BaseRepository call on HomeApi.
 * Setting the trigger starts a fresh call, and observers see only the latest call's result. A
 * result must be observed for its call to run, since switchMap follows its source only while
 * active.
 */
package com.dalrevex.modulehome.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.BannerItem
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository
import model.AdPlatformTypeBean

/**
 * The splash screen's ad flow: track(position) asks the server which platform serves that ad
 * position (routeResult); openSelfAd() loads the app's own open-screen ad (adResult).
 */
class HomeViewModel : ViewModel() {
    private val repository = BaseRepository()
    /**
     * Created on the first request, not when the model is created.
     */
    private val homeApi by lazy { NetRetrofitClient.create(HomeApi::class.java) }

    private val position = MutableLiveData<String>()
    private val selfAd = MutableLiveData<Unit>()

    val routeResult: LiveData<Result<ApiResponse<AdPlatformTypeBean>>> = Transformations.switchMap(position) {
        repository.requestLiveData { repository.awaitCall(homeApi.getAdPlatformType(it)) }
    }

    val adResult: LiveData<Result<ApiResponse<BannerItem>>> = Transformations.switchMap(selfAd) {
        repository.requestLiveData { repository.awaitCall(homeApi.getOpenScreenAd()) }
    }

    fun track(position: String) {
        this.position.value = position
    }

    fun openSelfAd() {
        // Every set counts as a new value, even the same Unit, so each call fetches the ad again.
        selfAd.value = Unit
    }
}
