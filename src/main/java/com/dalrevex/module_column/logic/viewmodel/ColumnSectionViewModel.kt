/*
 * Reloads the column section list on demand: refresh writes the current time into a trigger, and
 * sections switches to a new columnArticleSection request.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

/**
 * 专栏分区 ViewModel
 */
class ColumnSectionViewModel : ViewModel() {

    /**
     * The timestamp is never read; it stays null until the first refresh, so nothing loads before
     * that.
     */
    private val refreshTrigger = MutableLiveData<Long?>()

    val sections = Transformations.switchMap(refreshTrigger) {
        refreshTrigger.value?.let { ColumnRepository.columnArticleSection() }
    }

    fun refresh() {
        refreshTrigger.value = System.currentTimeMillis()
    }
}
