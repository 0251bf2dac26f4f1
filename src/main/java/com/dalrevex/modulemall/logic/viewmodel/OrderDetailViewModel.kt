/*
 * Serves an order screen with three independent requests (order details, shipping tracking and
 * cancellation), each a private trigger mapped by switchMap to a MallRepository LiveData. A new
 * value on a trigger replaces that channel's previous source, so only the latest request's result
 * reaches observers. The channels share no state.
 */
package com.dalrevex.modulemall.logic.viewmodel

import com.dalrevex.modulemall.bean.ExpressInfo
import com.dalrevex.modulemall.bean.OrderBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class OrderDetailViewModel : ViewModel() {

    // 订单详情
    private val orderDetailTrigger = MutableLiveData<String>()

    val orderDetailData: LiveData<Result<ApiResponse<OrderBean>>> = Transformations.switchMap(orderDetailTrigger) { orderId ->
        orderDetailTrigger.value?.let {
            MallRepository.orderDetail(it)
        }
    }

    fun loadOrderDetail(orderSn: String) {
        orderDetailTrigger.value = orderSn
    }

    // 物流信息
    private val expressInfoTrigger = MutableLiveData<List<String>>()

    val expressInfoData: LiveData<Result<ApiResponse<ExpressInfo>>> = Transformations.switchMap(expressInfoTrigger) { orderId ->
        expressInfoTrigger.value?.let {
            // it[0] is the order sn and it[1] the shipping code, as packed by loadExpressInfo.
            MallRepository.expressInfo(it[0], it[1])
        }
    }

    fun loadExpressInfo(orderSn: String, shippingCode: String) {
        expressInfoTrigger.value = listOf(orderSn, shippingCode)
    }

    // 取消订单
    private val orderCancelTrigger = MutableLiveData<String>()

    val orderCancelData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(orderCancelTrigger) {
        orderCancelTrigger.value?.let {
            MallRepository.orderCancel(it)
        }
    }

    /**
     * Must be called on the main thread, since it sets the trigger's value directly.
     */
    fun cancelOrder(orderSn: String) {
        orderCancelTrigger.value = orderSn
    }


}
