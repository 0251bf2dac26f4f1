/*
 * Loads a page of products, choosing between the collected list and an ad-keyed list based on the
 * first packed argument.
 */
package com.dalrevex.modulemall.logic.viewmodel

import com.dalrevex.modulemall.bean.ProductItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class MallListViewModel : ViewModel() {

    // 商品列表数据
    private val productListTrigger = MutableLiveData<List<Any>>()

    val productListData: LiveData<Result<ApiResponse<PageBean<ProductItem>>>> = Transformations.switchMap(productListTrigger) { data ->
        productListTrigger.value?.let {
            // Example: loadProductList("collected", 2) calls collectedProductList(2), while any
            // other adSn with page 1 calls productList(adSn, 1).
            if (it[0] == "collected"){
                MallRepository.collectedProductList(it[1] as Int)
            } else {
                MallRepository.productList(it[0] as String, it[1] as Int)
            }

        }
    }

    fun loadProductList(adSn: String, page: Int) {
        // Order matters, because the switchMap reads the sn at index 0 and the page at index 1.
        productListTrigger.value = listOf(adSn, page)
    }

}
