/*
 * Gson-mapped record of one post or reply on a novel, carrying its author, target user, images,
 * like count, a special block and an optional nested reply.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills commentId, replyCount and replyPid from whichever listed key appears in the JSON; if
 * several appear, the last one read wins, and reply alone is declared nullable.
 */
data class NovelPostBean(
    @SerializedName("action")
    val action: String,
    @SerializedName("action_id")
    val actionId: Int,
    @SerializedName("commentId", alternate = ["comment_id", "comment_post_id"])
    val commentId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("replyCount", alternate = ["count", "reply_count"])
    val replyCount: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("img")
    val img: List<String>,
    @SerializedName("like_num")
    val likeNum: Int,
    @SerializedName("listen_id")
    val listenId: Int,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("reply")
    val reply: Reply?,
    @SerializedName("reply_id")
    val replyId: Int,
    @SerializedName("replyPid", alternate = ["reply_pid", "reply_post_id"])
    val replyPid: Int,
    @SerializedName("reply_rid")
    val replyRid: Int,
    @SerializedName("reply_type")
    val replyType: Int,
    @SerializedName("to_user_id")
    val toUserId: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("special")
    val special: Special,
)
