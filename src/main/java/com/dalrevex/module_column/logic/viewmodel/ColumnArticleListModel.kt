/*
 * Loads one page of column articles. loadPage packs its four arguments into a list, and articles
 * switches to the repository's page for them, unpacked by position, so the list order and the
 * casts must match.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.logic.repository.ColumnRepository

/** The pages of a column article list. */
class ColumnArticleListModel : ViewModel() {

    private val pageParams = MutableLiveData<List<Any?>>()

    val articles = Transformations.switchMap(pageParams) {
        ColumnRepository.articleList(it[0] as Int, it[1] as ColumnArticleRequestBean?, it[2] as String?, it[3] as Int)
    }

    fun loadPage(mType: Int, request: ColumnArticleRequestBean?, search: String?, page: Int) {
        pageParams.value = listOf(mType, request, search, page)
    }
}
