/*
 * Pairs a list of ShelfFilterBean entries with a separately stored total novel count.
 */
package app.novel.bean

data class ShelfPageResult(
    val screen_list: List<ShelfFilterBean>,
    val total_novel_number: Int
)
