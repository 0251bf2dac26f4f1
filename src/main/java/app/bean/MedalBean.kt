package app.bean

import com.google.gson.annotations.SerializedName

/** A medal shown on a user's or author's page. */
data class MedalBean(
    @SerializedName("medal_name") val medalName: String,
    @SerializedName("medal_count") val medalCount: Int,
    @SerializedName("medal_img") val medalImg: String,
)
