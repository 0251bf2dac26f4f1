package app.novel.bean

/**
 * 《书架过滤bean》
 */
data class ShelfFilterBean(
    val input_type: String,
    val list: List<ItemShelfFilter>,
    val screen: String,
    val title: String
)
