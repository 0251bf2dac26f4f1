package app.novel.bean

import com.google.gson.annotations.SerializedName

/** The comment a message refers to (under the names the message list reads it by). */
data class NovelComment(
    @SerializedName("id") val idAlt: Int = 0,
    @SerializedName("comment_content") val commentContentAlt: String = "",
    @SerializedName("audio") val audioAlt: String? = null,
    @SerializedName("audio_time") val audioTimeAlt: Int = 0,
    @SerializedName("img") val imgAlt: List<String>? = null,
    @SerializedName("reply_count") val countAlt: Int = 0,
    @SerializedName("segment_content") val segmentContentAlt: String? = null,
    @SerializedName("user_id") val userIdAlt: Int = 0,
    @SerializedName("user_nickname") val userNicknameAlt: String = ""
)

/** Who wrote a post a message refers to. */
data class MessageUser(@SerializedName("user_id") val userId: Int = 0, @SerializedName("user_nickname") val nickname: String = "")

/** The reply or post a message refers to; parent_id 0 is a post, else a reply. */
data class ReplyPost(
    val id: Int = 0,
    val content: String = "",
    val img: String? = null,
    @SerializedName("reply_number") val replyNumber: Int = 0,
    val user: MessageUser = MessageUser(),
    @SerializedName("parent_id") val parentId: Int = 0,
    @SerializedName("comment_post_id") val commentPostId: Int = 0,
    @SerializedName("post_id") val postId: Int = 0,
    @SerializedName("chapter_post_id") val chapterPostId: Int = 0
)

/** The audio episode a message refers to. */
data class Episode(@SerializedName(value = "episode_id", alternate = ["id"]) val episodeId: Int = 0, val title: String = "")

/** The audio book a message refers to. */
data class Listen(@SerializedName(value = "listen_id", alternate = ["id"]) val listenId: Int = 0, val title: String = "")

/** The book list a message refers to, or the work an @-mention was made on (filter_option). */
data class Booklist(
    val id: Int = 0,
    val title: String = "",
    val img: String? = null,
    @SerializedName("reply_number") val replyNumber: Int = 0,
    @SerializedName("comment_post_id") val commentPostId: Int = 0,
    @SerializedName("post_id") val postId: Int = 0
)
