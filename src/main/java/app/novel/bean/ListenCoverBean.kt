/*
 * Carries only a cover string, for JSON holding just that field.
 */
package app.novel.bean

data class ListenCoverBean(
    val cover: String
)
