package app.novel.bean

import com.google.gson.annotations.SerializedName

/** A novel as the ranking, recommendation and book-list calls send it (routes hand it on as JSON, withObject). */
data class NovelBrief(
    @SerializedName("novel_id") val novelId: Int = 0,
    @SerializedName("novel_name") val novelName: String = "",
    @SerializedName("novel_cover") val novelCover: String = "",
    @SerializedName("novel_author") val novelAuthor: String = "",
    @SerializedName("novel_info") val novelInfo: String = "",
    @SerializedName("type_name") val typeName: String = "",
    @SerializedName("novel_wordnumber") val novelWordnumber: Int = 0,
    @SerializedName("remark") var remark: String = "",
    @SerializedName("is_add") var isAdd: Int = 0,
    @SerializedName("is_shelf") var isShelf: Int = 0,
    @SerializedName("second_type_name") val secondTypeName: String = "",
    @SerializedName("novel_process") val novelProcess: Int = 0,
    @SerializedName("novel_newcname") val novelNewcname: String = "",
    @SerializedName("user_head") val userHead: String = "",
    @SerializedName("like_num") var likeNum: Int = 0,
    @SerializedName("isding") var isding: Int = 0
)
