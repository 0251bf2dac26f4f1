package app.novel.bean

/**
 * 《小说底部列表项bean》
 */
data class NovelBottomListItemBean(
    var title: String,
    var imageRes: Int,
    var isSelected: Boolean = false
)
