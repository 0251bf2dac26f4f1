/*
 * Sends a scanned login uuid to LoginRepository.loginByUuid and exposes the outcome as loginResult
 * through switchMap.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.LoginRepository
import com.dalrevex.union_basic.network.ApiResponse

class ScanLoginModel : ViewModel() {
    private val userAuthorized = MutableLiveData<String>()
    val loginResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(userAuthorized) {
        // Each value set re-runs this lambda, and loginResult follows only the LiveData from the
        // latest call.
        userAuthorized.value?.let { LoginRepository.loginByUuid(it) }
    }

    fun setUserAuthorized(uuid: String) {
        userAuthorized.value = uuid
    }
}
