/*
 * Loads one page of a column ranking: setParams stores the rank key and page, and ranks switches
 * to the matching columnRankList request.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

class ColumnRankModel : ViewModel() {
    private val params = MutableLiveData<List<Any?>?>()

    val ranks = Transformations.switchMap(params) {
        params.value?.let {
            // Index 0 is cast to String and index 1 to Int, following setParams's order.
            ColumnRepository.columnRankList(it[0] as String, it[1] as Int)
        }
    }

    fun setParams(rank: String, page: Int) {
        params.value = listOf(rank, page)
    }
}
