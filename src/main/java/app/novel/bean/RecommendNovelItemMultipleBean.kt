package app.novel.bean

import y6.a_2

/**
 * itemType overrides a member of a_2; list may hold any type, or null.
 */
data class RecommendNovelItemMultipleBean(
    var list:Any?,
    override var itemType: Int,
    var title: String=""
) : a_2
