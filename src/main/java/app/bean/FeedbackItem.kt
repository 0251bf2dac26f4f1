package app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * One message of a feedback conversation (the first is the feedback itself): the user's own
 * (like status 1, shown on the user's side) or the staff's answer (0).
 */
data class FeedbackItem(
    @SerializedName("feedback_id") val feedbackId: Int,
    @SerializedName("parent_feedback_id") val parentFeedbackId: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("status_name") val statusName: String,
    @SerializedName("remark") val content: String,
    @SerializedName("img") val image: String?,
    @SerializedName("time") val time: String,
    @SerializedName("reply_status") val replyStatus: Int,
    @SerializedName("like_status") private var likeStatus: Int
) : MultiItemEntity {
    fun getLikeStatus() = likeStatus

    fun setLikeStatus(status: Int) {
        likeStatus = status
    }

    override val itemType: Int get() = likeStatus
}
