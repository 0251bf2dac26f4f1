/*
 * Sends a nickname update. setNickname stores the name, switchMap passes it to
 * UserRepository.updateNickName, and getUpdateNicknameResult exposes the returned result.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class EditNameModel : ViewModel() {

    private val nickname = MutableLiveData<String>()

    private val updateNicknameResult = Transformations.switchMap(nickname) {
        updateNickname(it)
    }

    /**
     * Reads the source's current value, which is the name just set. A null value produces no
     * source, so nothing is emitted.
     */
    private fun updateNickname(it: String?): LiveData<Result<ApiResponse<Any>>>? {
        return if (nickname.value != null) {
            UserRepository.updateNickName(
                nickname.value!!
            )
        } else {
            null
        }
    }

    fun setNickname(name: String) {
        nickname.value = name
    }

    fun getUpdateNicknameResult() = updateNicknameResult
}
