/*
 * Exposes one page of product search results: searchProducts sets the trigger, and switchMap swaps
 * in the repository's result for it.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository

class SearchListViewModel : ViewModel() {
    /**
     * Holds the search text, then the page; the casts below rely on that order.
     */
    private val productSearchData = MutableLiveData<List<Any>>()

    val productSearchResult = Transformations.switchMap(productSearchData) {
        productSearchData.value?.let {
            val search = it[0] as String
            val page = it[1] as Int
            MallRepository.searchProduct(search, page)
        }
    }

    fun searchProducts(search: String, page: Int) {
        productSearchData.value = listOf(search, page)
    }

}
