/*
 * Holds an option's ids, reply count, title and img string.
 */
package app.novel.bean

data class OptionBean (
    val id: Int,
    val post_id: Int,
    val comment_post_id: Int,
    val reply_number: Int,
    val title: String,
    val img: String
)
