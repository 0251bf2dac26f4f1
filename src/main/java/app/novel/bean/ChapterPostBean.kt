/*
 * Holds one chapter post record decoded from JSON by Gson, where each SerializedName maps a JSON
 * key onto a property. The nested chapter, reply and episode objects decode into their own types
 * in the same pass.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName
import com.dalrevex.modulenovel.bean.Chapter

/**
 * When reading, commentId and replyCount also accept their listed alternate keys, while writing
 * uses the value name. audio, type and episode have no annotation, so their JSON keys match the
 * property names. isPlay is the only mutable property.
 */
data class ChapterPostBean(
    @SerializedName("action")
    val action: String,
    @SerializedName("action_id")
    val actionId: Int,
    @SerializedName("chapter")
    val chapter: Chapter,
    @SerializedName("chapter_id")
    val chapterId: Int,
    @SerializedName(value = "commentId", alternate = ["comment_id", "comment_post_id"])
    val commentId: Int,
    @SerializedName("segment_id")
    val segmentId: Int,
    @SerializedName("listen_id")
    val listenId: Int,
    @SerializedName("content")
    val content: String,
    val audio: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("audio_time")
    val audioTime: Int,
    @SerializedName("img")
    val img: List<String>,
    @SerializedName("like_num")
    val likeNum: Int,
    @SerializedName(value = "replyCount", alternate = ["count", "reply_count"])
    val replyCount: Int,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("reply")
    val reply: Reply,
    @SerializedName("reply_id")
    val replyId: Int,
    @SerializedName("reply_rid")
    val replyRid: Int,
    @SerializedName("reply_type")
    val replyType: Int,
    val type: Int,
    @SerializedName("user_id")
    val userId: Int,
    var isPlay: Boolean = false,
    val episode: EpisoDeInfoBean
)
