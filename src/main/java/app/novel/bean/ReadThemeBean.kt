/*
 * Combines a Bg and a Colors set with preview image, name and version.
 */
package app.novel.bean

data class ReadThemeBean(
    val bg: Bg,
    val colors: Colors,
    val previewImage: String,
    val themeName: String,
    val version: Int
)
