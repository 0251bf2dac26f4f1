/*
 * Loads paged listen lists and listen search results. loadListenList and searchListen store their
 * arguments in private MutableLiveData triggers, and switchMap turns each new value into a
 * ListenRepository request whose LiveData the public results forward. Which list request runs
 * depends on listType, which is read when the trigger fires.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.ListenBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.Result

class CommonListenModel : ViewModel() {
    /**
     * Must be set before loadListenList. The empty default and any unknown value select the
     * category list.
     */
    var listType: String = ""
    private val listenListParams = MutableLiveData<List<Int>>()
    val listenListResult: LiveData<Result<ApiResponse<PageBean<ListenBean>>>> = Transformations.switchMap(listenListParams) {
        fetchListenList(it)
    }

    // [searchValue, page]
    private val searchParams = MutableLiveData<List<Any>>()
    val searchResult: LiveData<Result<ApiResponse<PageBean<ListenBean>>>> = Transformations.switchMap(searchParams) {
        fetchSearchListen(it)
    }

    /**
     * Best, hot and update lists use only the page at index 1, while the category list also passes
     * the type at index 0. For example, loadListenList(3, 2) with listType "" calls
     * categoryListenList(3, 2).
     */
    private fun fetchListenList(listenListParams: List<Int>?) =
        this.listenListParams.value?.let {
            when (listType) {
                "listen_list_best" -> {
                    ListenRepository.bestListenList(it[1])
                }
                "listen_list_hot" -> {
                    ListenRepository.hotListenList(it[1])
                }
                "listen_list_update" -> {
                    ListenRepository.lastUpdateListenList(it[1])
                }
                else -> {
                    ListenRepository.categoryListenList(it[0], it[1])
                }
            }
        }

    fun loadListenList(type: Int, page: Int) {
        listenListParams.value = listOf(type, page)
    }

    /**
     * Casts index 0 to String and index 1 to Int, matching the order in which searchListen stores
     * them.
     */
    private fun fetchSearchListen(searchParams: List<Any>?) =
        this.searchParams.value?.let {
            ListenRepository.searchListen(it[0] as String, it[1] as Int)
        }

    fun searchListen(searchValue: String, page: Int) {
        searchParams.value = listOf(searchValue, page)
    }
}
