package com.dalrevex.modulecommon.bean

/**
 * One page of a paged list, as the server sends it: the items (under "list", some paths "data"),
 * the total count of items, this page and the number of pages.
 */
class PageBean<T>(
    val list: List<T> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val pages: Int = 0
) {
    /** the items, under the name some screens read them by */
    val data: List<T> get() = list
    val lastPage: Int get() = pages
    val pageNum: Int get() = pages
    val pageCount: Int get() = total
}
