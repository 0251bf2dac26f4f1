/*
 * Keeps three independent triggers, one each for the filtered column list, the recommend block and
 * search results, and feeds each through its own switchMap over ColumnRepository.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository

class ColumnListModel : ViewModel() {
    /**
     * Five slots in order: label, type, order, level, page; only the first four may be null.
     */
    private val listParams = MutableLiveData<List<Any?>?>()

    val list = Transformations.switchMap(listParams) {
        // Destructuring needs all five entries, and each cast follows setListParams's order;
        // reordering that list would break these casts.
        listParams.value?.let { (label, type, order, level, page) ->
            ColumnRepository.columnList(label as String?, type as String?, order as String?, level as String?, page as Int)
        }
    }

    /**
     * Its value only serves as a non-null signal, because the recommend switchMap ignores it and
     * starts a new columnRecommend request each time it is set.
     */
    private val recommendTrigger = MutableLiveData<Long>()

    val recommend = Transformations.switchMap(recommendTrigger) {
        // The recommend key is fixed, so every refresh requests the same block.
        recommendTrigger.value?.let { ColumnRepository.columnRecommend("app_home_zbtj") }
    }

    private val searchParams = MutableLiveData<List<Any?>?>()

    val search = Transformations.switchMap(searchParams) {
        searchParams.value?.let {
            // Index 0 must be a non-null String and index 1 an Int, matching setSearchParams.
            ColumnRepository.searchColumn(it[0] as String, it[1] as Int)
        }
    }

    fun setListParams(
        label: String? = null,
        type: String? = null,
        order: String? = null,
        level: String? = null,
        page: Int,
    ) {
        listParams.value = listOf(label, type, order, level, page)
    }

    fun refreshRecommend() {
        recommendTrigger.value = System.currentTimeMillis()
    }

    fun setSearchParams(searchValue: String, page: Int) {
        searchParams.value = listOf(searchValue, page)
    }
}
