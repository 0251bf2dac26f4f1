/*
 * Sort category entry with a mutable selection flag.
 */
package app.novel.bean

data class NovelSortBean(
    val type_ico: String,
    val type_id: Int,
    val type_name: String,
    var isSelected: Boolean = false,
) {
    /**
     * Camel-case aliases that read the snake_case fields.
     */
    val typeIco get() = type_ico
    val typeId get() = type_id
    val typeName get() = type_name
}
