/*
 * Backs the column home with two separately refreshed requests: refreshIndex reloads columnIndex
 * and refreshSections reloads articleSections, each through its own timestamp trigger.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

/**
 * 专栏首页 ViewModel
 */
class ColumnViewModel : ViewModel() {

    /**
     * Stays null until the first refreshIndex call, so columnIndex loads nothing before then; the
     * time value itself is ignored.
     */
    private val indexTrigger = MutableLiveData<Long?>()

    val columnIndex = Transformations.switchMap(indexTrigger) {
        indexTrigger.value?.let { ColumnRepository.columnIndex() }
    }

    /**
     * Setting this trigger leaves columnIndex untouched, and setting indexTrigger leaves
     * articleSections untouched.
     */
    private val sectionTrigger = MutableLiveData<Long?>()

    val articleSections = Transformations.switchMap(sectionTrigger) {
        sectionTrigger.value?.let { ColumnRepository.homeColumnArticleSection() }
    }

    fun refreshIndex() {
        indexTrigger.value = System.currentTimeMillis()
    }

    fun refreshSections() {
        sectionTrigger.value = System.currentTimeMillis()
    }
}
