package app.novel.bean

/**
 * 《小说底部列表项bean》
 */
data class NovelBottomListItemBean(
    var mTitle: String,
    var mImageRes: Int,
    var mIsSeleted: Boolean = false
)
