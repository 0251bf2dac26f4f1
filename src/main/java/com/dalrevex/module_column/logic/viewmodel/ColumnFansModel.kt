/*
 * Packs a user id and a page into one LiveData list, so each setParams call starts a new
 * columnFans request exposed as fans.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

class ColumnFansModel : ViewModel() {
    /**
     * Index 0 holds userId and index 1 holds page, in the order setParams writes them.
     */
    private val params = MutableLiveData<List<Int>?>()

    val fans = Transformations.switchMap(params) {
        params.value?.let {
            ColumnRepository.columnFans(it[0], it[1])
        }
    }

    fun setParams(userId: Int, page: Int) {
        params.value = listOf(userId, page)
    }
}
