/*
 * Loads a list through one timestamp trigger. refreshMyPosts sets the trigger, switchMap calls
 * loadMyPosts, and the repository LiveData it returns becomes the source of myPostsResult until
 * the next refresh.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.PostItemBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 我的帖子列表 ViewModel
 */
class MyPostIndexModel : ViewModel() {

    private val myPostsTrigger = MutableLiveData<Long>()

    val myPostsResult: LiveData<Result<ApiResponse<List<PostItemBean>>>> =
        Transformations.switchMap(myPostsTrigger) { loadMyPosts(null) }

    private fun loadMyPosts(i: Long?): LiveData<Result<ApiResponse<List<PostItemBean>>>>? {
        // This returns null only before any refresh; switchMap then keeps no source.
        if (myPostsTrigger.value == null) return null
        return UserRepository.loadCardList()
    }

    fun refreshMyPosts() {
        // Any non-null value would work; the timestamp itself is never read.
        myPostsTrigger.value = System.currentTimeMillis()
    }
}
