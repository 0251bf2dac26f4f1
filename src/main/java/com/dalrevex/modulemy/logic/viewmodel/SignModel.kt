/*
 * Drives a sign-in screen through three separate flows, each a private MutableLiveData that
 * switchMap turns into a UserRepository call. The calendar uses a timestamp as a bare trigger, and
 * sign-in passes its type directly. Reissue packs data and a count into a list that is read back
 * by index.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.SignBean
import app.bean.SignCalendarBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class SignModel : ViewModel() {
    private val signCalendarTrigger = MutableLiveData<Long>()
    val signCalendarResult: LiveData<Result<ApiResponse<List<SignCalendarBean>>>> = Transformations.switchMap(signCalendarTrigger) {
        when {
            // The timestamp is never read, only checked for null, so every requestSignCalendar
            // call runs loadRecommendations again.
            signCalendarTrigger.value != null -> UserRepository.loadRecommendations()
            else -> null
        }
    }

    private val signInTrigger = MutableLiveData<Int>()
    val signInResult: LiveData<Result<ApiResponse<SignBean>>> = Transformations.switchMap(signInTrigger) {
        signInTrigger.value?.let { UserRepository.loadBindStatus(it) }
    }

    private val reissueRequest = MutableLiveData<List<Any>>()
    val reissueResult: LiveData<Result<ApiResponse<SignBean>>> = Transformations.switchMap(reissueRequest) {
        // Slot 0 must be the String and slot 1 the Int, matching the list order in requestReissue.
        reissueRequest.value?.let { UserRepository.loadPayMethod(it[0] as String, it[1] as Int) }
    }

    /**
     * 请求获取签到日历
     */
    fun requestSignCalendar() {
        signCalendarTrigger.value = System.currentTimeMillis()
    }

    /**
     * 请求签到
     */
    fun requestSignIn(type: Int) {
        signInTrigger.value = type
    }

    /**
     * 请求补签
     */
    fun requestReissue(data: String, num: Int) {
        reissueRequest.value = listOf(data, num)
    }
}
