package app.novel.bean

/**
 * isSelected stays false after Gson parsing when absent, matching its default anyway.
 */
data class NovelSortBean(
    val type_ico: String,
    val type_id: Int,
    val type_name: String,
    var isSelected: Boolean = false,
)
