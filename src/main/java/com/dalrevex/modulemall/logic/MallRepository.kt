package com.dalrevex.modulemall.logic

import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

/** The mall's requests (ShopApi), each handed to the screens as LiveData<Result<ApiResponse<T>>>. */
object MallRepository : BaseRepository() {

    private val api: ShopApi
        get() = NetRetrofitClient.create(ShopApi::class.java)

    fun shopHome() = requestLiveData { awaitCall(api.home()) }
}
