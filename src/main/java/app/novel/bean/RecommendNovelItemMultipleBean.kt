package app.novel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType overrides a member of MultiItemEntity; list may hold any type, or null.
 */
data class RecommendNovelItemMultipleBean(
    var list:Any?,
    override var itemType: Int,
    var title: String=""
) : MultiItemEntity
