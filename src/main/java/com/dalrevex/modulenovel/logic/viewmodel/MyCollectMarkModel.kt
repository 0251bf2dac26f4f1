/*
 * Loads a page of the user's marked entries, choosing the novel or the listen directory from the
 * first value of a two-element trigger list.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.LikeAdapter
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class MyCollectMarkModel : ViewModel() {
    private val collectParams = MutableLiveData<List<Int>>()
    private val collectResult = Transformations.switchMap(collectParams) {
        collectParams.value?.let {
            // Token 0 selects novel marks and every other value selects listen marks. For example,
            // setCollectParams(1, 3) calls getUserListenMarkDirectory(3).
            if (it[0] == 0)
                NovelRepository.getUserNovelMarkDirectory(it[1])
            else
                NovelRepository.getUserListenMarkDirectory(it[1])
        }
    }

    fun getCollectResult(): LiveData<Result<ApiResponse<PageBean<LikeAdapter>>>> =
        collectResult

    fun setCollectParams(token: Int, page: Int) =
        collectParams.run {
            // Index 0 must stay the token and index 1 the page.
            value = listOf(token, page)
        }

}
