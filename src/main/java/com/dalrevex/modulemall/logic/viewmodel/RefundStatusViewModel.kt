/*
 * Runs two separate refund requests keyed by a refund number: loadRefundDetail feeds
 * refundDetailResult and cancelRefund feeds refundCancelResult, each through its own trigger
 * LiveData and switchMap.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository

class RefundStatusViewModel : ViewModel() {
    private val refundDetailData = MutableLiveData<String>()

    val refundDetailResult = Transformations.switchMap(refundDetailData) {
        refundDetailData.value?.let {
            MallRepository.refundDetail(it)
        }
    }

    fun loadRefundDetail(refundSn: String) {
        refundDetailData.value = refundSn
    }

    private val refundCancelData = MutableLiveData<String>()

    /**
     * Each assignment to the trigger emits, even with the same refund number, so calling
     * cancelRefund twice runs the cancel request twice.
     */
    val refundCancelResult = Transformations.switchMap(refundCancelData) {
        refundCancelData.value?.let {
            MallRepository.refundCancel(it)
        }
    }

    fun cancelRefund(refundSn: String) {
        refundCancelData.value = refundSn
    }
}
