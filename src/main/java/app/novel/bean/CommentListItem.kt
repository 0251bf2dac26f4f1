package app.novel.bean

import com.google.gson.annotations.SerializedName

/** One of the user's released comments or replies (CommentApi.listUserReleases). */
data class CommentListItem(
    val title: String = "",
    val content: String = "",
    /** "reply" for a reply, else a comment */
    val type: String = "",
    @SerializedName("comment_id") val commentId: Int = 0,
    @SerializedName("reply_content") val replyContent: String = "",
    val images: List<String> = emptyList(),
    @SerializedName("create_time") val createTime: Long = 0,
    @SerializedName("like_number") val likeNumber: Int = 0,
    @SerializedName("reply_number") val replyNumber: Int = 0,
    val user: User? = null,
    /** the book list a book-list comment is on */
    val booklist: Booklist = Booklist()
) {
    data class Booklist(
        @SerializedName("booklist_id") val booklistIdValue: Int = 0,
        @SerializedName("reply_id") val replyIdValue: Int = 0,
        @SerializedName("to_uid") val toUidValue: Int = 0
    )

    /** the replied-to user */
    data class User(
        @SerializedName("user_nickname") val userNicknameValue: String = "",
        @SerializedName("user_id") val userIdValue: Int = 0
    )
}
