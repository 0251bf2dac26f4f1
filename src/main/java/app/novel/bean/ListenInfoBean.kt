/*
 * Holds one JSON object read through Gson, with each property bound to its snake_case key by
 * @SerializedName, so the annotation strings rather than the Kotlin names must match the incoming
 * keys. No property is declared nullable.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class ListenInfoBean(
    @SerializedName("author_nickname")
    val authorNickname: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("first_type_name")
    val firstTypeName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("process_name")
    val processName: String,
    @SerializedName("sell_status_name")
    val sellStatusName: String,
    @SerializedName("sign_status_name")
    val signStatusName: String,
    @SerializedName("status_name")
    val statusName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("user_id")
    val userId: Int
)
