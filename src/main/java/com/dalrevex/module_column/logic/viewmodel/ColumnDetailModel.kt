/*
 * Holds a column id and exposes the repository's detail LiveData for it; each setColumnId call
 * switches detail to a new columnDetail request.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

class ColumnDetailModel : ViewModel() {
    private val columnId = MutableLiveData<Int?>()

    /**
     * Until setColumnId is called the id is null, so there is no source and detail emits nothing.
     */
    val detail = Transformations.switchMap(columnId) {
        columnId.value?.let { ColumnRepository.columnDetail(it) }
    }

    fun setColumnId(id: Int) {
        columnId.value = id
    }
}
