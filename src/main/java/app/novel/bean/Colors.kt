/*
 * Holds a reading theme's six color settings, each stored as a string.
 */
package app.novel.bean

data class Colors(
    val background: String,
    val backgroundLight: String,
    val font: String,
    val tipColor: String,
    val highLight: String,
    val tint: String
)
