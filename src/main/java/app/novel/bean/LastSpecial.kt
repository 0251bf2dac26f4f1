/*
 * Immutable record of a special entry: counts, timestamps as both Int and String, an image, text
 * and a novels string, all under snake_case names.
 */
package app.novel.bean

data class LastSpecial(
    val admin_id: Int,
    val comment_num: Int,
    val create_time: Int,
    val created_at: String,
    val id: Int,
    val img: String,
    val info: String,
    val isding: Int,
    val like_num: Int,
    val novel_num: Int,
    val novels: String,
    val special_order: Int,
    val status: Int,
    val title: String,
    val update_time: Int,
    val updated_at: String
)
