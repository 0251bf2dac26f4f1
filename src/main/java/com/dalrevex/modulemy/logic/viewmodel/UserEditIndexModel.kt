/*
 * Reloads the current user's data whenever refreshUpdateTime is called and exposes it through
 * userInfo.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse
import model.UserInfoBean

/*
用户设置首页
 */
class UserEditIndexModel:ViewModel() {

    private val updateTime=MutableLiveData<Long>()
    fun refreshUpdateTime(){
        updateTime.value=System.currentTimeMillis()
    }

    val userInfo= Transformations.switchMap(updateTime) { loadUserInfo() }

    private fun loadUserInfo():LiveData<Result<ApiResponse<UserInfoBean>>>?{
        // The timestamp only gates the call by being non-null and is not passed on, so every
        // refresh makes the same loadSettings request.
        updateTime.value?.let {
            return UserRepository.loadSettings()
        }
        return null
    }
}
