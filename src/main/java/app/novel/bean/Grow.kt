/*
 * Holds one dated, tagged record tied to a novel by novel_id.
 */
package app.novel.bean

data class Grow(
    val create_time: Int,
    val date: String,
    val novel_id: Int,
    val remark: String,
    val sign: String,
    val tag: String,
    val tag_type: Int,
)
