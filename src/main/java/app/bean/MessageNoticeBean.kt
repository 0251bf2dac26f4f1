package app.bean

import com.google.gson.annotations.SerializedName

/** The unread message count (getMessageNotice). */
data class MessageNoticeBean(@SerializedName("message_count") val messageCount: Int)
