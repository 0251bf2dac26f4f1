/*
 * Loads a page of the urge list for a user: setParams stores uid and page, and urges switches to
 * the matching columnUrgeList request.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

class ColumnUrgeListModel : ViewModel() {
    private val params = MutableLiveData<List<Int>?>()

    val urges = Transformations.switchMap(params) {
        params.value?.let {
            // Index 0 is the uid and index 1 is the page.
            ColumnRepository.columnUrgeList(it[0], it[1])
        }
    }

    fun setParams(uid: Int, page: Int) {
        params.value = listOf(uid, page)
    }
}
