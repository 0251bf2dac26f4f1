/*
 * Handles the user's third-party account links: binding with a social type and optional ids,
 * checking bind status, and unbinding by social type. Each action sets a private trigger LiveData,
 * and a switchMap turns it into the UserRepository LiveData that the matching result exposes.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.OtherBindBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class OtherBindModel : ViewModel() {

    /**
     * Positions are social type, openId and unionId. Only the first is cast to a non-null String.
     */
    private val bindThirdAccountData = MutableLiveData<List<Any?>>()

    val bindThirdAccountResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(bindThirdAccountData) {
        bindThirdAccountData.value?.let {
            UserRepository.bindSocialAccountWithIds(it[0] as String, it[1] as String?, it[2] as String?)
        }
    }

    /**
     * 绑定第三方账户
     */
    fun bindThirdAccount(socialType: String, openId: String? = null, unionId: String? = null) {
        bindThirdAccountData.value = listOf(socialType, openId, unionId)
    }

    private val bindCheckTrigger = MutableLiveData<Long>()

    val bindStatusResult: LiveData<Result<ApiResponse<OtherBindBean>>> = Transformations.switchMap(bindCheckTrigger) {
        bindCheckTrigger.value?.let { UserRepository.loadWallet() }
    }
    
    /**
     * 检查绑定状态
     */
    fun checkBindStatus() {
        // The timestamp only gives the trigger a fresh non-null value, and the switchMap does not
        // read it.
        bindCheckTrigger.value = System.currentTimeMillis()
    }

    private val unbindSocialTypeData = MutableLiveData<String>()

    val unbindResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(unbindSocialTypeData) {
        unbindSocialTypeData.value?.let { UserRepository.bindSocialAccount(it) }
    }

    fun unbindThirdAccount(socialType: String) {
        unbindSocialTypeData.value = socialType
    }

}
