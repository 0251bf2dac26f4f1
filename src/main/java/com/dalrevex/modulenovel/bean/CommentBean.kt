/*
 * Gson model of a comment preview; SerializedName maps the snake_case JSON keys to camelCase
 * properties, while the remaining fields keep the JSON's own names.
 */
package com.dalrevex.modulenovel.bean

import com.google.gson.annotations.SerializedName

/** A comment shown in the preview list of a novel's or audio book's details page. */
data class CommentBean(
    val id: Int = 0, val content: String = "", val user_nickname: String = "", val user_head: String = "",
    @SerializedName("user_type") val userType: Int = 0,
    @SerializedName("reply_num") val replyCount: Int = 0,
    @SerializedName("like_num") val likeCount: Int = 0,
    @SerializedName("is_like") val isLike: Int = 0,
    @SerializedName("create_time") val createTime: Long = 0,
    @SerializedName("img") val images: List<String>? = null,
    @SerializedName("grade_level") val level: Int = 0,
    @SerializedName("grade_name") val levelName: String = "",
    @SerializedName("is_author") val isAuthor: Boolean = false,
    @SerializedName("istop") val isTop: Boolean = false,
    @SerializedName("isbest") val isBest: Boolean = false
) {
    /**
     * Computed aliases of the raw fields under other names; they have no backing field, so Gson
     * neither reads nor writes them.
     */
    val commentId get() = id
    val nickname get() = user_nickname
    val avatarUrl get() = user_head
}
