/*
 * Holds one comment as Gson reads it from JSON, with each property bound to a key by its
 * @SerializedName string. A property can be renamed freely, but the annotation strings must match
 * the incoming keys. The poster's profile nests as a UserInfoBean.
 */
package app.novel.bean

import model.UserInfoBean
import com.google.gson.annotations.SerializedName

/**
 * Only segmentContent, audio and img are nullable; isDelete, isbest and istop are typed Int, not
 * Boolean.
 */
data class Comment(
    @SerializedName("booklist_id")
    val booklistId: Int,
    @SerializedName("comment_content")
    val commentContent: String,
    @SerializedName("segment_content")
    val segmentContent: String?,
    @SerializedName("audio")
    val audio: String?,
    @SerializedName("audio_time")
    val audioTime: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("user_nickname")
    val userNickname: String,
    @SerializedName("form_uid")
    val formUid: Int,
    @SerializedName("formuser")
    val formuser: UserInfoBean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_delete")
    val isDelete: Int,
    @SerializedName("isbest")
    val isbest: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("istop")
    val istop: Int,
    @SerializedName("like_num")
    val likeNum: Int,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("img")
    val img: List<String>?
)
