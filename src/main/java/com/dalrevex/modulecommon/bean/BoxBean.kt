package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName

/**
 * A treasure box announced over the box notice socket: who dropped it and for how many seconds
 * it can be opened.
 */
data class BoxBean(
    @SerializedName("box_id") val boxId: Int = 0,
    val avatar: String = "",
    val content: String = "",
    val duration: Int = 15
)
