/*
 * Holds one book list with its counters, author fields and nested novels, and adds camelCase
 * getters that just return the matching snake_case constructor values, so both spellings always
 * agree.
 */
package app.novel.bean

data class BookListItemBean(
    val booklist_id: Int,
    val coll_num: Int,
    val comment_num: Int,
    val create_time: Int,
    val created_at: String,
    val id: Int,
    val img: Any,
    val info: String,
    val is_coll: Int,
    val like_num: Int,
    val novel_num: Int,
    val novels: String,
    val novelss: List<NovelItemBean>,
    val remark: String,
    val status: Int,
    val title: String,
    val update_time: Int,
    val updated_at: String,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
) {
    // the names the book-list rows read these by
    val booklistId get() = booklist_id
    val userId get() = user_id
    val userHead get() = user_head
    val userNickname get() = user_nickname
    val novelNum get() = novel_num
    val collNum get() = coll_num
    val commentNum get() = comment_num
    val likeNum get() = like_num
    /**
     * isColl stays an Int rather than a Boolean, so callers compare it against a number.
     */
    val isColl get() = is_coll
    val createTime get() = create_time
}
