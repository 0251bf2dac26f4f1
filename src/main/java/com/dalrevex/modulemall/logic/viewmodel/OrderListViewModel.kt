/*
 * Pages through orders, optionally filtered by type, through one switchMap trigger that holds the
 * type and the page.
 */
package com.dalrevex.modulemall.logic.viewmodel

import com.dalrevex.modulemall.bean.OrderBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class OrderListViewModel : ViewModel() {

    // 订单列表数据
    private val orderListTrigger = MutableLiveData<List<Int?>>()

    val orderListData: LiveData<Result<ApiResponse<PageBean<OrderBean>>>> = Transformations.switchMap(orderListTrigger) { data ->
        orderListTrigger.value?.get(1)?.let {
            MallRepository.orderList(orderListTrigger.value!![0], it)
        }
    }

    fun loadOrderList(type: Int?, page: Int) {
        orderListTrigger.value = listOf(type, page)
    }

}
