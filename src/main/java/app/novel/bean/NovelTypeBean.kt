/*
 * Wraps a mutable list of Type entries that callers may edit in place.
 */
package app.novel.bean

data class NovelTypeBean(
    val type: MutableList<Type>
)
