/*
 * Exposes one page of refunds for an order: loadRefundList sets the trigger, and switchMap swaps
 * in the repository's result for it.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository

class RefundListViewModel : ViewModel() {
    /**
     * Holds the order number, then the page; the casts below rely on that order.
     */
    private val refundListData = MutableLiveData<List<Any>>()

    val refundListResult = Transformations.switchMap(refundListData) {
        refundListData.value?.let {
            val orderSn = it[0] as String
            val page = it[1] as Int
            MallRepository.getRefundList(orderSn, page)
        }
    }

    fun loadRefundList(orderSn: String, page: Int) {
        refundListData.value = listOf(orderSn, page)
    }

}
