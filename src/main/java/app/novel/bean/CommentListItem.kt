package app.novel.bean

import com.google.gson.annotations.SerializedName

/** One of the user's released comments or replies (CommentApi.listUserReleases). */
data class CommentListItem(
    val title: String = "",
    val content: String = "",
    val type: Int = 0,
    @SerializedName("reply_content") val replyContent: String = "",
    val images: List<String> = emptyList(),
    @SerializedName("create_time") val createTime: Long = 0,
    @SerializedName("like_number") val likeNumber: Int = 0,
    @SerializedName("reply_number") val replyNumber: Int = 0,
    val user: User? = null
) {
    /** the replied-to user */
    data class User(
        @SerializedName("user_nickname") val userNicknameValue: String = "",
        @SerializedName("user_id") val userIdValue: Int = 0
    )
}
