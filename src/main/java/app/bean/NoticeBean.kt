/*
 * Gson reads one like or reply notice into NoticeBean, and each nested class takes the JSON object
 * under its key through @SerializedName. userInfo, reply and work are nullable, so a notice may
 * come without them. comment, replyUser and article are typed as always present.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/** A like of, or a reply to, the user's comment: who did it, on what comment of which article or work. */
data class NoticeBean(
    @SerializedName("user_info") val userInfo: UserInfo?,
    @SerializedName("content") val content: String,
    @SerializedName("reply") val reply: Reply?,
    @SerializedName("comment") val comment: Comment,
    @SerializedName("reply_user") val replyUser: ReplyUser,
    @SerializedName("work") val work: Work?,
    @SerializedName("create_time") val createTime: Long,
    @SerializedName("article") val article: Article
) {
    /**
     * The user who acted, with their level both as a number and as its display name.
     */
    data class UserInfo(
        @SerializedName("user_id") val userId: Int,
        @SerializedName("user_head") val userHead: String,
        @SerializedName("nickname") val nickname: String,
        @SerializedName("level") val level: Int,
        @SerializedName("level_name") val levelName: String
    )

    data class Reply(@SerializedName("content") val content: String)

    /**
     * commentId identifies the user's own comment that the notice concerns, and content is that
     * comment's text.
     */
    data class Comment(@SerializedName("comment_id") val commentId: Int, @SerializedName("content") val content: String)

    data class ReplyUser(@SerializedName("user_id") val userId: Int, @SerializedName("nickname") val nickname: String)

    data class Work(@SerializedName("name") val name: String)

    /**
     * Only the article's id is read, and any other keys of that object are skipped.
     */
    data class Article(@SerializedName("article_id") val articleId: Int)
}
