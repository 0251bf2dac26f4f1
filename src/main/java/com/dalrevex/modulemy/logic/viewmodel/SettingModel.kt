/*
 * Backs a settings screen with two request flows. A timestamp trigger reloads the settings through
 * UserRepository.loadLevelUp, and a positional [field, value] list goes to
 * UserRepository.updateField.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.UserSetDetails
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class SettingModel : ViewModel() {

    private val privacySetRequest = MutableLiveData<List<Any>>()
    val privacySetResult: LiveData<Result<ApiResponse<String>>> = Transformations.switchMap(privacySetRequest) {
        privacySetRequest.value?.let { UserRepository.updateField(it[0] as String, it[1] as Int) }
    }

    private val userSetDetailTrigger = MutableLiveData<Long>()
    val userSetDetailResult: LiveData<Result<ApiResponse<UserSetDetails>>> = Transformations.switchMap(userSetDetailTrigger) {
        when {
            // Only null-ness is checked here. Returning null leaves the result without a source
            // until a value is set.
            userSetDetailTrigger.value != null -> UserRepository.loadLevelUp()
            else -> null
        }
    }

    /**
     * 请求获取设置信息
     */
    fun requestUserSetDetail() {
        // The timestamp only signals a reload; its number is never read.
        userSetDetailTrigger.value = System.currentTimeMillis()
    }

    /**
     * 请求更新隐私设置
     */
    fun requestPrivacySet(setField: String, set: Int) {
        privacySetRequest.value = listOf(setField, set)
    }
}
