/*
 * Holds one reply's text and author, with SerializedName mapping snake_case JSON keys onto
 * camelCase properties.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class Reply(
    @SerializedName("content")
    val content: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nickname")
    val userNickname: String,
)
