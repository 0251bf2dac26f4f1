/*
 * Holds one page of list items, their total count and optional detail.
 */
package app.novel.bean

data class BookListPageBean<T>(
    val data: List<T>,
    val total: Int,
    val detail: BookListItemBean?
)
