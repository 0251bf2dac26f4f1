/*
 * Immutable pairing of an image string with an integer type.
 */
package app.novel.bean

data class Bg(
    val image: String,
    val type: Int
)
