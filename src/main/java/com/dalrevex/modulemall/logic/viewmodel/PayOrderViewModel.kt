/*
 * Starts payment of an order: payOrder packs the order sn and payment into the trigger, and
 * switchMap swaps in MallRepository.orderPay's LiveData, whose response carries a string.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class PayOrderViewModel : ViewModel() {

    // 支付状态
    private val payTrigger = MutableLiveData<List<String>>()

    val payData: LiveData<Result<ApiResponse<String>>> = Transformations.switchMap(payTrigger) { payTrigger.value?.let {
        MallRepository.orderPay(it[0],it[1])
    }}

    fun payOrder(orderSn: String, payment: String) {
        payTrigger.value = listOf(orderSn, payment)
    }

}
