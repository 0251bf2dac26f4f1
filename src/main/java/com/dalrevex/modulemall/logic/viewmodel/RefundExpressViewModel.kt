/*
 * Submits return shipping details for a refund: submitRefundExpress packs the refund sn, express
 * and shipping code, and switchMap forwards them by position to MallRepository.refundExpress.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class RefundExpressViewModel:ViewModel() {


    // 退货物流提交
    private val expressTrigger = MutableLiveData<List<String>>()

    val expressData: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(expressTrigger) { expressTrigger.value?.let {
        MallRepository.refundExpress(it[0],it[1],it[2])
    }}

    /**
     * Must run on the main thread, since it sets the trigger's value directly.
     */
    fun submitRefundExpress(refundSn: String, express: String, shippingCode: String) {
        expressTrigger.value = listOf(refundSn, express,shippingCode)
    }

}
