/*
 * Holds one announcement's six read-only fields; article_simg is typed Any, so it takes a value of
 * any type.
 */
package app.novel.bean

data class Announcement(
    val article_addtime: Int,
    val article_content: String,
    val article_id: Int,
    val article_info: String,
    val article_name: String,
    val article_simg: Any
) {
    /**
     * Prints all six fields in declaration order.
     */
    override fun toString(): String =
        "Gonggao(article_addtime=$article_addtime, article_content=$article_content, article_id=$article_id, " +
            "article_info=$article_info, article_name=$article_name, article_simg=$article_simg)"
}
