/*
 * Groups a list of novel items under a name and an integer type.
 */
package app.novel.bean

data class IndexData(
    val data: List<NovelItemBean>,
    val name: String,
    val type: Int
)
