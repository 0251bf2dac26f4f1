package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * 《小说bean》
 */
data class Novel(
    @SerializedName("author_id")
    val authorId: Int,

    @SerializedName("channel_name")
    val channelName: Any,

    @SerializedName("novel_author")
    val novelAuthor: String,

    @SerializedName("novel_copyright_name")
    val novelCopyrightName: String,

    @SerializedName("novel_cover")
    val novelCover: String,

    @SerializedName("novel_id")
    val novelId: Int,

    @SerializedName("novel_name")
    val novelName: String,

    @SerializedName("novel_process_name")
    val novelProcessName: String,

    @SerializedName("novel_wordnumber")
    val novelWordnumber: Int,

    @SerializedName("scan_rank_status_name")
    val scanRankStatusName: String,

    @SerializedName("sell_name")
    val sellName: String,

    @SerializedName("sign_name")
    val signName: String
)
