package app.bean

import com.dalrevex.module_column.bean.ColumnItem
import com.google.gson.annotations.SerializedName

/**
 * Only authorMedal and column may be null, and column alone has no SerializedName key. fansNumber is a Double
 * while the other counts are Int. isColumn and isFollow are Int rather than Boolean, so checks
 * compare numbers.
 */
data class Author(
    @SerializedName("author_id")
    val authorId: Int,
    @SerializedName("author_info")
    val authorInfo: String,
    @SerializedName("author_medal")
    val authorMedal: MedalBean?,
    @SerializedName("author_nickname")
    val authorNickname: String,
    @SerializedName("author_notice")
    val authorNotice: String,
    @SerializedName("author_status")
    val authorStatus: Int,
    @SerializedName("author_status_name")
    val authorStatusName: String,
    @SerializedName("author_time")
    val authorTime: Int,
    @SerializedName("author_toptime")
    val authorToptime: Int,
    @SerializedName("column_count")
    val columnCount: Int,
    val column: ColumnItem?,
    @SerializedName("column_id")
    val columnId: Int,
    @SerializedName("column_sign")
    val columnSign: Int,
    @SerializedName("days")
    val days: Int,
    @SerializedName("exp_number")
    val expNumber: Int,
    @SerializedName("fans_number")
    val fansNumber: Double,
    @SerializedName("follow_count")
    val followCount: Int,
    @SerializedName("is_column")
    val isColumn: Int,
    @SerializedName("is_follow")
    val isFollow: Int,
    @SerializedName("level")
    val level: String,
    @SerializedName("level_id")
    val levelId: Int,
    @SerializedName("novel_number")
    val novelNumber: Int,
    @SerializedName("novel_sign_number")
    val novelSignNumber: Int,
    @SerializedName("novel_words_number")
    val novelWordsNumber: Int,
    @SerializedName("novelsum")
    val novelsum: Int,
    @SerializedName("sign_status")
    val signStatus: Int,
    @SerializedName("sign_status_name")
    val signStatusName: String,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("wordersum")
    val wordersum: Int,
)
