/*
 * Groups a list of Grow entries under a single date string.
 */
package app.novel.bean

data class GrowItemBean(
    val date: String,
    val list: List<Grow>
)
