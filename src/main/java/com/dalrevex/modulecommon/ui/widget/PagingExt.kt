package com.dalrevex.modulecommon.ui.widget

/** One more page of [list] (of [total] items in all) into the adapter: page 1 replaces, later pages append. */
fun <T> BasePagingAdapter<T>.addPagingData(list: List<T>?, total: Int) = setListPageData(list, total)
