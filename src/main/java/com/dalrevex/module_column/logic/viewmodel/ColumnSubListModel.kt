/*
 * Drives two independent requests: setUserId loads a user's automatic columns into autoColumns,
 * and setColumnIds fetches automaticSubscribe for a string of ids into columnInfo.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

class ColumnSubListModel : ViewModel() {
    private val userId = MutableLiveData<Int?>()

    val autoColumns = Transformations.switchMap(userId) {
        userId.value?.let { ColumnRepository.myAutomaticColumn(it) }
    }

    /**
     * The string is passed to automaticSubscribe unchanged, together with a fixed second argument
     * of 0.
     */
    private val columnIds = MutableLiveData<String?>()

    val columnInfo = Transformations.switchMap(columnIds) {
        columnIds.value?.let { ColumnRepository.automaticSubscribe(it, 0) }
    }

    fun setUserId(id: Int) {
        userId.value = id
    }

    fun setColumnIds(ids: String) {
        columnIds.value = ids
    }
}
