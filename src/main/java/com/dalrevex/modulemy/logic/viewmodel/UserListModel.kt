/*
 * Loads a page of users by list type: each setListParams call packs its arguments into one list,
 * and userList turns that list into a repository request.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse
import model.UserInfoBean

class UserListModel:ViewModel() {
    private val listParams=MutableLiveData<List<Any>>()
    /**
     * searchValue has a default but page does not, so leaving out the search text needs a named
     * page, for example setListParams(1, page = 2).
     */
    fun setListParams(type:Int,searchValue:String="",page:Int){
        listParams.value=listOf(type,searchValue,page)
    }


    val userList=Transformations.switchMap(listParams) { loadUserList() }

    private fun loadUserList(): LiveData<Result<ApiResponse<PageBean<UserInfoBean>>>>? {
        return listParams.value?.let {
            // Types 1 to 3 ignore the search text, and only other types pass it to searchUsers.
            when(it[0]){
                1->UserRepository.loadFollowing(it[2] as Int)
                2->UserRepository.loadRewards(it[2] as Int)
                3->UserRepository.loadOrders(it[2] as Int)
                else->UserRepository.searchUsers(it[1] as String,it[2] as Int)
            }
        }
    }
}
