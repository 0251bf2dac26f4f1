package app.bean

import app.column.ColumnItem
import q7.c_2

/**
 * Only authorMedal and column may be null, and column alone has no c_2 key. fansNumber is a Double
 * while the other counts are Int. isColumn and isFollow are Int rather than Boolean, so checks
 * compare numbers.
 */
data class Author(
    @c_2("author_id")
    val authorId: Int,
    @c_2("author_info")
    val authorInfo: String,
    @c_2("author_medal")
    val authorMedal: MedalBean?,
    @c_2("author_nickname")
    val authorNickname: String,
    @c_2("author_notice")
    val authorNotice: String,
    @c_2("author_status")
    val authorStatus: Int,
    @c_2("author_status_name")
    val authorStatusName: String,
    @c_2("author_time")
    val authorTime: Int,
    @c_2("author_toptime")
    val authorToptime: Int,
    @c_2("column_count")
    val columnCount: Int,
    val column: ColumnItem?,
    @c_2("column_id")
    val columnId: Int,
    @c_2("column_sign")
    val columnSign: Int,
    @c_2("days")
    val days: Int,
    @c_2("exp_number")
    val expNumber: Int,
    @c_2("fans_number")
    val fansNumber: Double,
    @c_2("follow_count")
    val followCount: Int,
    @c_2("is_column")
    val isColumn: Int,
    @c_2("is_follow")
    val isFollow: Int,
    @c_2("level")
    val level: String,
    @c_2("level_id")
    val levelId: Int,
    @c_2("novel_number")
    val novelNumber: Int,
    @c_2("novel_sign_number")
    val novelSignNumber: Int,
    @c_2("novel_words_number")
    val novelWordsNumber: Int,
    @c_2("novelsum")
    val novelsum: Int,
    @c_2("sign_status")
    val signStatus: Int,
    @c_2("sign_status_name")
    val signStatusName: String,
    @c_2("user_head")
    val userHead: String,
    @c_2("user_id")
    val userId: Int,
    @c_2("wordersum")
    val wordersum: Int,
)
