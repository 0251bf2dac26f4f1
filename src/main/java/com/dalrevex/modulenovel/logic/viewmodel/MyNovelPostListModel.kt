/*
 * Pages through the user's own posts. A flag stored alongside the page number in one trigger list
 * switches between the published and the unpublished list.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.MyPostNovelBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.network.ApiResponse

class MyNovelPostListModel : ViewModel() {

    private val postParams = MutableLiveData<List<Any>>()
    private val postListResult = Transformations.switchMap(postParams) {
        postParams.value?.let {
            // This compares the untyped element with true, so only Boolean true selects published
            // posts. For example, setPostParams(false, 2) requests page 2 of unpublished posts.
            if (it[0] == true) {
                CommentRepository.userPublishedPostList(
                    it[1] as Int
                )
            } else {
                CommentRepository.userUnpublishedPostList(
                    it[1] as Int
                )
            }
        }
    }

    fun getPostListResult(): LiveData<Result<ApiResponse<PageBean<MyPostNovelBean>>>> =
        postListResult

    fun setPostParams(isPublished: Boolean, page: Int) =
        postParams.run {
            // The order is flag then page, matching the index reads in the switchMap.
            value = listOf(isPublished, page)
        }

}
