/*
 * Pairs one NovelItemBean with a name string and a type string.
 */
package app.novel.bean

data class Like(
    val data: NovelItemBean,
    val name: String,
    val type: String
)
