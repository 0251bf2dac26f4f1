/*
 * Runs two chains. refreshDefaultAvatar fetches a List of AvatarBean through
 * UserRepository.loadPolls. setAvatarString sends a string to UserRepository.uploadAvatar. Each
 * result is exposed by its own getter through switchMap.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.AvatarBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class EditAvatarModel : ViewModel() {

    /**
     * Only a non-null value matters here. The timestamp gives each refresh a new value, so
     * switchMap issues a new request.
     */
    private val defaultAvatarTrigger = MutableLiveData<Long>()

    private val defaultAvatarList = Transformations.switchMap(defaultAvatarTrigger) {
        loadDefaultAvatar(it)
    }

    private fun loadDefaultAvatar(it: Long?): LiveData<Result<ApiResponse<List<AvatarBean>>>>? {
        return if (defaultAvatarTrigger.value != null) {
            UserRepository.loadPolls()
        } else null
    }

    private val avatarString = MutableLiveData<String>()
    fun setAvatarString(avatarString: String) {
        this.avatarString.value = avatarString
    }

    fun refreshDefaultAvatar(){
        defaultAvatarTrigger.value = System.currentTimeMillis()
    }

    /**
     * If setAvatarString is called again before the first upload finishes, the earlier LiveData is
     * detached and only the latest result is observed.
     */
    private val changeAvatarResult = Transformations.switchMap(avatarString) {
        changeAvatar(it)
    }

    private fun changeAvatar(it: String?): LiveData<Result<ApiResponse<Any>>>? {
        return if (avatarString.value != null) {
            UserRepository.uploadAvatar(avatarString.value!!)
        } else null
    }

    fun getChangeAvatarResult() = changeAvatarResult

    fun getDefaultAvatarList() = defaultAvatarList
}
