/*
 * Maps one system message's JSON keys to camelCase fields through Gson, holding both numeric and
 * string forms of its times.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class SystemMessageItemBean(
    @SerializedName("admin_id")
    val adminId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("option")
    val option: Any,
    @SerializedName("status")
    val status: Int,
    @SerializedName("status_name")
    val statusName: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int
)
