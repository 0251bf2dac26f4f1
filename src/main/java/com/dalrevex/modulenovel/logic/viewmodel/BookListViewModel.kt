/*
 * Exposes book list queries and deletion to the UI as LiveData. Each request has a private
 * MutableLiveData holding its arguments and a public result built with Transformations.switchMap,
 * which calls BookListRepository whenever a setter stores new arguments. Because switchMap moves
 * to the repository's newest LiveData, observers of a result only see the latest request. The
 * setters use LiveData.setValue, so they must be called on the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.BookListItemBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.booklist.BooklistRelease

class BookListViewModel : ViewModel() {
    private val searchParams = MutableLiveData<List<Any>?>()
    /**
     * The arguments travel as a List<Any> of [searchValue, page]. The casts only hold because
     * setSearchParams builds that exact order, and the search is always sent with the "booklist"
     * type.
     */
    val searchResult: LiveData<Result<ApiResponse<PageBean<BookListItemBean>>>> = Transformations.switchMap(searchParams) {
        searchParams.value?.let { (searchValue, page) ->
            BookListRepository.searchBookList(searchValue as String, page as Int, "booklist")
        }
    }

    private val userBooklistParams = MutableLiveData<List<Int>?>()
    val userBooklistResult: LiveData<Result<ApiResponse<PageBean<BookListItemBean>>>> = Transformations.switchMap(userBooklistParams) {
        userBooklistParams.value?.let { (id, page) -> BookListRepository.userBooklist(id, page) }
    }

    private val userCollBooklistId = MutableLiveData<Int?>()
    val userCollBooklistResult: LiveData<Result<ApiResponse<PageBean<BookListItemBean>>>> = Transformations.switchMap(userCollBooklistId) {
        userCollBooklistId.value?.let { id ->
            BookListRepository.userCollBooklist(id)
        }
    }

    private val userReleaseBooklistId = MutableLiveData<Int?>()
    val userReleaseBooklistResult: LiveData<Result<ApiResponse<PageBean<BooklistRelease>>>> = Transformations.switchMap(userReleaseBooklistId) {
        userReleaseBooklistId.value?.let {
            BookListRepository.userReleaseBooklist(it)
        }
    }

    private val deleteBooklistParams = MutableLiveData<List<Int>?>()
    val deleteResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(deleteBooklistParams) {
        deleteBooklistParams.value?.let { (bookListId, itemId) ->
            BookListRepository.deleteBooklist(bookListId)
        }
    }

    /**
     * Each call sets a new value even when the ids repeat, so switchMap runs again and issues a
     * fresh delete request.
     */
    fun setDeleteBooklistParams(bookListId: Int, itemId: Int) {
        deleteBooklistParams.value = listOf(bookListId, itemId)
    }

    fun setSearchParams(searchValue: String, page: Int) {
        searchParams.value = listOf(searchValue, page)
    }

    fun setUserBooklistParams(id: Int, page: Int) {
        userBooklistParams.value = listOf(id, page)
    }

    fun setUserCollBooklistId(id: Int) {
        userCollBooklistId.value = id
    }

    fun setUserReleaseBooklistId(id: Int) {
        userReleaseBooklistId.value = id
    }
}
