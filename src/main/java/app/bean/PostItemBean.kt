/*
 * Holds one post summary parsed by Gson, with each property bound to its JSON key explicitly.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Only last_time is renamed, becoming lastTime.
 */
data class PostItemBean(
    @SerializedName("content")
    val content: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("last_time")
    val lastTime: Int,
    @SerializedName("module")
    val module: String,
    @SerializedName("number")
    val number: Int,
    @SerializedName("title")
    val title: String
)
