/*
 * Loads one product's details and sends collect or uncollect requests. Each goes through its own
 * trigger, which switchMap maps to the MallRepository LiveData for the latest value; the two
 * channels are independent.
 */
package com.dalrevex.modulemall.logic.viewmodel

import com.dalrevex.modulemall.bean.ProductDetail
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class MallDetailsViewModel : ViewModel() {

    // 商品详情数据
    private val productIdTrigger = MutableLiveData<Int>()

    val productDetailData: LiveData<Result<ApiResponse<ProductDetail>>> = Transformations.switchMap(productIdTrigger) {
        productIdTrigger.value?.let {
           MallRepository.productDetail(it)
        }

    }

    fun loadProductDetail(productId: Int) {
        productIdTrigger.value = productId
    }

    // 商品收藏/取消收藏数据
    private val collectTrigger = MutableLiveData<List<Int>>()

    val collectData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(collectTrigger) { data ->
        collectTrigger.value?.let {
            // it[0] is the product id and it[1] the second id passed to collectProduct, in that
            // order.
            MallRepository.productCollect(it[0], it[1])
        }
    }

    fun collectProduct(productId:Int, id: Int) {
        collectTrigger.value = listOf(productId, id)
    }

}
