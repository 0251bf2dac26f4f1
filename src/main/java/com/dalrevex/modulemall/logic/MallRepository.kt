package com.dalrevex.modulemall.logic

import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

/** The mall's requests (ShopApi), each handed to the screens as LiveData<Result<ApiResponse<T>>>. */
object MallRepository : BaseRepository() {

    private val api: ShopApi
        get() = NetRetrofitClient.create(ShopApi::class.java)

    fun shopHome() = requestLiveData { awaitCall(api.home()) }

    fun productDetail(productId: Int) = requestLiveData { awaitCall(api.productDetail(productId)) }

    /** status 1 collects, 2 takes it out of the favourites. */
    fun productCollect(productId: Int, status: Int) = requestLiveData { awaitCall(api.collectProduct(productId, status)) }

    fun addToCart(productId: Int, productTypeId: Int, number: Int) =
        requestLiveData { awaitCall(api.addToCart(productId, productTypeId, number)) }
}
