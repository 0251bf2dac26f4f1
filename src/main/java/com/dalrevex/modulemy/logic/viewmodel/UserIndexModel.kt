/*
 * Loads another user's profile: setUserId stores the id, and otherUserInfo switches to a fresh
 * repository request for it each time, but only while observed.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.UserAuthorBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class UserIndexModel : ViewModel() {

    private val userId = MutableLiveData<Int>()

    fun setUserId(id: Int) {
        userId.value = id
    }

    val otherUserInfo = Transformations.switchMap(userId) { loadOtherUserInfo() }

    private fun loadOtherUserInfo(): LiveData<Result<ApiResponse<UserAuthorBean>>>? {
        // The id from setUserId is passed unchanged to loadBanners.
        return userId.value?.let {
            UserRepository.loadBanners(it)
        }
    }
}
