/*
 * Runs three report and feedback requests for one screen, each stored in a private MutableLiveData
 * and mapped by switchMap onto a UserRepository call. The reason list is reloaded by a timestamp
 * trigger. Feedback and report pack their arguments into a List<Any?>, which lets the defaulted
 * null arguments sit in their slots. The switchMap blocks read those slots back by fixed index.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.Feedback
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class SuggestionModel : ViewModel() {
    private val reportReasonTrigger = MutableLiveData<Long>()
    val reportReasonResult: LiveData<Result<ApiResponse<PageBean<String>>>> = Transformations.switchMap(reportReasonTrigger) {
        when {
            reportReasonTrigger.value != null -> UserRepository.loadRankings()
            else -> null
        }
    }

    private val addFeedbackRequest = MutableLiveData<List<Any?>>()
    val addFeedbackResult: LiveData<Result<ApiResponse<Feedback>>> = Transformations.switchMap(addFeedbackRequest) {
        // Slot 0 is the Int type. Slots 1 and 2 may be null, because requestAddFeedback defaults
        // reason and image to null.
        addFeedbackRequest.value?.let { UserRepository.loadAnswers(it[0] as Int, it[1] as String?, it[2] as String?) }
    }

    private val reportRequest = MutableLiveData<List<Any?>>()
    val reportResult: LiveData<Result<ApiResponse<Feedback>>> = Transformations.switchMap(reportRequest) {
        reportRequest.value?.let {
            // The seven slots follow the parameter order of requestReport. Only the last two,
            // pictures and objUserId, are cast as nullable.
            UserRepository.submitReport(
                it[0] as String,
                it[1] as Int,
                it[2] as String,
                it[3] as String,
                it[4] as String,
                it[5] as String?,
                it[6] as Int?
            )
        }
    }

    /**
     * 举报原因
     */
    fun requestReportReason() {
        reportReasonTrigger.value = System.currentTimeMillis()
    }

    /**
     * 举报
     */
    fun requestReport(objType: String, objId: Int, objContent: String, content: String, type: String, pictures: String? = null, objUserId: Int? = null) {
        reportRequest.value = listOf(objType, objId, objContent, content, type, pictures, objUserId)
    }

    /**
     * 反馈
     */
    fun requestAddFeedback(type: Int, reason: String? = null, image: String? = null) {
        addFeedbackRequest.value = listOf(type, reason, image)
    }
}
