package app.novel.bean

import model.UserInfoBean
import q7.c_2

/**
 * segmentContent, audio and img are the only nullable properties; every other value must be
 * present. Flags such as isDelete, isbest and istop are held as Int, not Boolean.
 */
data class Comment(
    @c_2("booklist_id")
    val booklistId: Int,
    @c_2("comment_content")
    val commentContent: String,
    @c_2("segment_content")
    val segmentContent: String?,
    @c_2("audio")
    val audio: String?,
    @c_2("audio_time")
    val audioTime: Int,
    @c_2("count")
    val count: Int,
    @c_2("create_time")
    val createTime: Int,
    @c_2("created_at")
    val createdAt: String,
    @c_2("user_nickname")
    val userNickname: String,
    @c_2("form_uid")
    val formUid: Int,
    @c_2("formuser")
    val formuser: UserInfoBean,
    @c_2("id")
    val id: Int,
    @c_2("is_delete")
    val isDelete: Int,
    @c_2("isbest")
    val isbest: Int,
    @c_2("user_id")
    val userId: Int,
    @c_2("istop")
    val istop: Int,
    @c_2("like_num")
    val likeNum: Int,
    @c_2("update_time")
    val updateTime: Int,
    @c_2("updated_at")
    val updatedAt: String,
    @c_2("img")
    val img: List<String>?
)
