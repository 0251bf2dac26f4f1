/*
 * Wraps a list of items of any type T with a total and a detail that may be null.
 */
package app.novel.bean

data class SpecialListBean<T>(
    val data: List<T>,
    val total: Int,
    val detail: LastSpecial?
)
