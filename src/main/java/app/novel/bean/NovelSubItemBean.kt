/*
 * Holds a user's record of one novel, with a popup flag, a time and a selection flag.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads novel and isSelected under their own Kotlin names.
 */
data class NovelSubItemBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_popup")
    val isPopup: Int,  //是否弹窗
    @SerializedName("novel_id")
    val novelId: Int,  //小说id
    @SerializedName("time")
    val time: Int,  //时间
    @SerializedName("user_id")
    val userId: Int, //用户id
    val novel: NovelItemBean, //小说信息
    var isSelected: Boolean //是否选中
)
