package app.bean

import com.google.gson.annotations.SerializedName

/** A fan title the user holds (getFansTitles). */
data class FansTitleBean(
    @SerializedName("title_name") val titleName: String,
    @SerializedName("title_img") val titleImg: String,
)
