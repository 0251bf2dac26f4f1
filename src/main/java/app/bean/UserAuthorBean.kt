/*
 * Holds one user's profile as parsed from JSON. Gson fills each property from the snake_case key
 * in its @SerializedName, covering follower and like counts, follow and block flags, mute state,
 * experience and finance levels, gold balances, medal, avatar, nickname and signature.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Only author is declared nullable. Gson sets fields by reflection and skips Kotlin's null checks,
 * so a key missing from the JSON can leave a non-null String or MedalBean property holding null,
 * while missing Int and Boolean keys stay 0 and false.
 */
data class UserAuthorBean(
        @SerializedName("author")
        val author: Author?,
        @SerializedName("display_status_name")
        val displayStatusName: String,
        @SerializedName("fans_count")
        val fansCount: Int,
        @SerializedName("follow_count")
        val followCount: Int,
        @SerializedName("is_black")
        val isBlack: Boolean,
        @SerializedName("is_follow")
        val isFollow: Boolean,
        @SerializedName("like_count")
        val likeCount: Int,
        @SerializedName("mute_status")
        val muteStatus: Int,
        @SerializedName("mute_status_name")
        val muteStatusName: String,
        @SerializedName("original_user_gold2")
        val originalUserGold2: String,
        @SerializedName("surplus_user_gold2")
        val surplusUserGold2: String,
        @SerializedName("thread_count")
        val threadCount: Int,
        @SerializedName("ticket_month_process")
        val ticketMonthProcess: String,
        @SerializedName("user_display")
        val userDisplay: Int,
        @SerializedName("user_exp")
        val userExp: Int,
        @SerializedName("user_exp_level")
        val userExpLevel: String,
        @SerializedName("user_finance_level")
        val userFinanceLevel: Int,
        @SerializedName("user_finance_level_name")
        val userFinanceLevelName: String,
        @SerializedName("user_head")
        val userHead: String,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("user_medal")
        val userMedal: MedalBean,
        @SerializedName("user_nickname")
        val userNickname: String,
        @SerializedName("user_sign")
        val userSign: String
)
