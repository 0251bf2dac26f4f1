/*
 * Loads a medal list for a user pair: setMedalParams stores the pair, and medals refetches on each
 * call.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.Medal
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class UserHonorModel: ViewModel() {
    private val medalParams=MutableLiveData<List<Int>>()
    fun setMedalParams(userId:Int,friendId:Int){
        medalParams.value=listOf(userId,friendId)
    }

    val medals=Transformations.switchMap(medalParams) { loadMedals() }

    private fun loadMedals():LiveData<Result<ApiResponse<List<Medal>>>>?{
        // A positive friendId takes priority: (12, 7) calls loadFriends(7), while (12, 0) or a
        // negative friendId calls loadBlacklist(12).
        return medalParams.value?.let { if (it[1] > 0) UserRepository.loadFriends(it[1]) else UserRepository.loadBlacklist(it[0]) }
    }

}
