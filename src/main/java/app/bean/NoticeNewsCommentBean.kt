/*
 * Holds one notice or news comment or reply parsed by Gson, whose content text may come under any
 * of three JSON keys.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Reply target fields to_uid, to_user_nickname and reply_type are the only nullable ones.
 */
data class NoticeNewsCommentBean(
        @SerializedName(value = "commentContent", alternate = ["comment_content", "reply_content"])
        val content: String,
        val count: Int,
        val create_time: Int,
        val form_uid: Int,
        val id: Int,
        val isding: Int,
        val reply_type: Int?,
        val like_num: Int,
        val notice_id: Int,
        val source: String,
        val user_finance_level: Int,
        val is_delete: Int,
        val replyPid: Int,
        val reply_rid: Int,
        val to_uid: Int?,
        val user_head: String,
        val user_nickname: String,

        val to_user_nickname:String?
)
