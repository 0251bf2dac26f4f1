/*
 * Maps one avatar entry's JSON keys head_id, head_order and head_src to Kotlin fields.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class AvatarBean(
    @SerializedName("head_id")
    val headId: Int,
    @SerializedName("head_order")
    val headOrder: Int,
    @SerializedName("head_src")
    val headSrc: String
)
