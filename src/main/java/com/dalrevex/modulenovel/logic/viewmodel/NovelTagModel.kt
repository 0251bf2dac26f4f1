/*
 * Runs searches by tag. setSearchAll writes a [text, page] pair into a private trigger, and
 * searchAllResult switch-maps that pair onto NovelRepository.searchAll with the search type fixed
 * to novel_tag.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.NovelBrief
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class NovelTagModel : ViewModel() {
    /**
     * 按标签搜索小说
     */
    private val searchAllData = MutableLiveData<List<Any>>()
    val searchAllResult: LiveData<Result<ApiResponse<PageBean<NovelBrief>>>> =
        Transformations.switchMap(searchAllData) {
            // [0] must be the String and [1] the Int, as setSearchAll builds them. For example,
            // setSearchAll("x", 3) asks for page 3.
            searchAllData.value?.let { value ->
                NovelRepository.searchAll(
                    value[0] as String,
                    page = value[1] as Int,
                    searchType = "novel_tag"
                )
            }
        }

    fun setSearchAll(searchValue: String, page: Int) {
        searchAllData.value = listOf(searchValue, page)
    }
}
