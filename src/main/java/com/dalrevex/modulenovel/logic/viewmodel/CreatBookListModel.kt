/*
 * Creates and edits book lists through BookListRepository. Each action has a request method that
 * sets its arguments on a private trigger, and a public switchMap result that calls the repository
 * with the stored values.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.BookListItemBean
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.Result

class CreatBookListModel : ViewModel() {

    //创建书单
    private val createBookListData = MutableLiveData<List<String>>()
    fun createBookList(title: String, info: String) {
        createBookListData.value = listOf(title, info)
    }

    private fun loadCreateBookList(inputList: List<String>): LiveData<Result<ApiResponse<BookListItemBean>>>? {
        return if (createBookListData.value != null) {
            val data = createBookListData.value
            // Slot 0 is the title and slot 1 the info, as createBookList packs them; the non-null
            // check above is what makes data!! hold.
            BookListRepository.createBooklist(data!![0], data[1])
        } else null
    }

    val createBookListResult = Transformations.switchMap(createBookListData) {
        loadCreateBookList(it)
    }

    //编辑书单
    private val updateBookListData = MutableLiveData<List<Any>>()
    fun updateBookList(listId: Int, info: String) {
        updateBookListData.value = listOf(listId, info)
    }

    private fun loadUpdateBookList(inputList: List<Any>): LiveData<Result<ApiResponse<Any>>>? {
        return if (updateBookListData.value != null) {
            val data = updateBookListData.value
            // The list mixes types, so slot 0 is cast back to Int (listId) and slot 1 to String
            // (info); reordering updateBookList's list would throw here.
            BookListRepository.updateBooklist(data?.get(0) as Int, data[1] as String)
        } else null
    }

    val updateBookListResult = Transformations.switchMap(updateBookListData) {
        loadUpdateBookList(it)
    }
}
