/*
 * Submits an after-sales refund and loads the order it belongs to, each through its own trigger
 * that switchMap maps to the latest MallRepository LiveData. Loading the details uses the same
 * orderDetail call as the order detail screen.
 */
package com.dalrevex.modulemall.logic.viewmodel

import com.dalrevex.modulemall.bean.OrderBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class OrderRefundViewModel : ViewModel() {

    // 售后提交
    private val refundTrigger = MutableLiveData<List<String>>()

    val refundData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(refundTrigger) { refundTrigger.value?.let {
        // Positions follow submitRefund: order sn, product ids, refund type, then reason; all are
        // plain strings.
        MallRepository.orderRefund(it[0], it[1], it[2], it[3])
    }}

    fun submitRefund(orderSn: String, orderProductIds: String, refundType: String, reason: String) {
        refundTrigger.value = listOf(orderSn, orderProductIds, refundType, reason)
    }


    // 售后订单详情
    private val orderDetailTrigger = MutableLiveData<String>()

    val orderDetailData: LiveData<Result<ApiResponse<OrderBean>>> = Transformations.switchMap(orderDetailTrigger) { orderSn ->
        orderDetailTrigger.value?.let {
            MallRepository.orderDetail(it)
        }
    }

    fun loadOrderDetail(orderSn: String) {
        orderDetailTrigger.value = orderSn
    }

}
