package app.novel.bean

import q7.c_2

/**
 * All ten properties are non-null, and data-class equality compares every field, not just id.
 */
data class ListenInfoBean(
    @c_2("author_nickname")
    val authorNickname: String,
    @c_2("cover")
    val cover: String,
    @c_2("first_type_name")
    val firstTypeName: String,
    @c_2("id")
    val id: Int,
    @c_2("process_name")
    val processName: String,
    @c_2("sell_status_name")
    val sellStatusName: String,
    @c_2("sign_status_name")
    val signStatusName: String,
    @c_2("status_name")
    val statusName: String,
    @c_2("title")
    val title: String,
    @c_2("user_id")
    val userId: Int
)
