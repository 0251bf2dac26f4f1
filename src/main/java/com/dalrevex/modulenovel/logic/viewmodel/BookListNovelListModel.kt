/*
 * Loads the novels a user can pick for a book list: the user's shelf, search results and collected
 * novels, each requested page by page through its own setter. A setter replaces its trigger value,
 * and the matching switchMap calls BookListRepository, so a new page or query replaces the pending
 * one for observers.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.BookListRepository

class BookListNovelListModel : ViewModel() {

    // 我的书架
    private val myShelfParams = MutableLiveData<List<Int>>()
    val myShelfResult = Transformations.switchMap(myShelfParams) {
        myShelfParams.value?.run {
            BookListRepository.booklistMyShelf(this[0], this[1])
        }
    }

    // 小说搜索
    private val searchParams = MutableLiveData<List<Any?>>()
    val searchResult = Transformations.switchMap(searchParams) {
        searchParams.value?.run {
            // The list holds mixed types, so each item is cast by position to match
            // setSearchParams: page and searchType as Int, field and value as String.
            BookListRepository.searchBooklistNovel(this[0] as Int, this[1] as String, this[2] as String, this[3] as Int)
        }
    }

    // 用户收藏的小说
    private val userCollParams = MutableLiveData<List<Int>>()
    val userCollResult = Transformations.switchMap(userCollParams) {
        userCollParams.value?.run {
            BookListRepository.userCollBooklistDetail(this[0], this[1])
        }
    }

    fun setMyShelfParams(page: Int, pageSize: Int) {
        myShelfParams.value = listOf(page, pageSize)
    }

    fun setSearchParams(page: Int, field: String, value: String, searchType: Int) {
        searchParams.value = listOf(page, field, value, searchType)
    }

    fun setUserCollParams(page: Int, type: Int) {
        userCollParams.value = listOf(page, type)
    }

}
