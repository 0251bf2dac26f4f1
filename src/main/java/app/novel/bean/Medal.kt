/*
 * Holds a medal's image, name and count, with camelCase getters for two fields.
 */
package app.novel.bean

data class Medal(
    val medal_img: String,
    val medal_name: String,
    val number: Int
) {
    val medalImg get() = medal_img
    val medalName get() = medal_name
}
