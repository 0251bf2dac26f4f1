/*
 * Describes one prop entry; isSelected and canSelected are mutable, and canSelected defaults to
 * true.
 */
package app.novel.bean

data class PropItemBean(
    val prop_id: Int,
    val gold: Int,
    val icon: String,
    val number: Int,
    val title: String,
    val type: String,
    val unit: String,
    var isSelected: Boolean,    // 是否被选中
    var canSelected: Boolean = true
)
