/*
 * Adds or edits a novel's remark in a book list: each setter packs its three arguments into a
 * list, and the matching switchMap unpacks them by position, calls the repository and exposes that
 * call's LiveData as the result.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.BookListRepository

class AddNovelRemarkModel : ViewModel() {

    // 添加小说备注
    private val addRemarkParams = MutableLiveData<List<Any>>()
    val addRemarkResult = Transformations.switchMap(addRemarkParams) {
        addRemarkParams.value?.run {
            // The positions must match addRemark (novelId, bookListId, remark); any other order
            // makes the casts throw ClassCastException.
            BookListRepository.addNovelToBooklist(this[0] as Int, this[1] as Int, this[2] as String)
        }
    }

    // 修改小说备注
    private val updateRemarkParams = MutableLiveData<List<Any>>()
    val updateRemarkResult = Transformations.switchMap(updateRemarkParams) {
        updateRemarkParams.value?.run {
            BookListRepository.updateNovelInBooklist(this[0] as Int, this[1] as Int, this[2] as String)
        }
    }

    fun addRemark(novelId: Int, bookListId: Int, remark: String) {
        addRemarkParams.value = listOf(novelId, bookListId, remark)
    }

    fun updateRemark(bookLitsId: Int, remarkId: Int, remark: String) {
        updateRemarkParams.value = listOf(bookLitsId, remarkId, remark)
    }
}
