/*
 * Holds one user's profile as parsed by Gson, with each snake_case JSON key mapped to a camelCase
 * property through SerializedName. Most properties are read-only, while the vars (ticket counts,
 * gold, head, nickname, follow, selection, blacklist and applying flags) can be changed in place
 * after parsing. The follow state is typed Any because the parsed value can be a Double or a
 * Boolean. isFollow reads either form and setFollowFlag writes back in the form already stored, so
 * the two must stay in step.
 */
package model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy use every constructor property, vars included, so
 * changing isSelected or a count alters equality and the hash of an instance already held in a
 * hash-based collection.
 */
data class UserInfoBean(
        @SerializedName("author_id") val authorId:Int,
        @SerializedName("author_info") val authorInfo:String,
        @SerializedName("author_nickname") val authorNickname:String,
        @SerializedName("exp_number") val expNumber:Int,
        @SerializedName("novel_number") val novelNumber:Int,
        val level:String,
        val monthprogress:Int,
        @SerializedName("shelf_count") val shelfCount:Int,
        @SerializedName("fans_count") val fansCount:Int,
        @SerializedName("fans_number") val fansNumber:Int,
        @SerializedName("follow_count") val followCount:Int,
        @SerializedName("shelf_num") val shelfNum:Int,
        @SerializedName("sign_sum") val signSum:Int,
        val signstatus:Int,
        @SerializedName("ticket_month") var ticketMonth:Int,//月票
        @SerializedName("ticket_rec") var ticketRec:Int,//推荐票
        @SerializedName("unlock_time") val unlockTime:Int,
        @SerializedName("user_display") val userDisplay:Int,
        @SerializedName("reissue_number") var reissueNumber:Int,
        @SerializedName("user_displaytime") val userDisplaytime:Int,
        @SerializedName("user_exp") val userExp:Int,
        @SerializedName("user_finance_gold2") val userFinanceGold2: String,
        @SerializedName("user_finance_level_name") val userFinanceLevelName: String,
        @SerializedName("user_finance_gold2_ticket") val userFinanceGold2Ticket: String,
        @SerializedName("user_finance_level") val userFinanceLevel:Int,
        @SerializedName("user_gold2") var userGold2: String,
        @SerializedName("user_head") var userHead: String,
        @SerializedName("user_id") val userId:Int,
        @SerializedName("user_logintime") val userLogintime:Long,
        @SerializedName("user_name") val userName: String,
        @SerializedName("user_nickchance") val userNickchance:Int,
        @SerializedName("user_nickname") var userNickname: String,
        @SerializedName("user_regip") val userRegip:String,
        val token:String,
        @SerializedName("access_token") val accessToken:String,
        @SerializedName("social_access_token") val socialAccessToken:String?,//未绑定的第三方账号
        @SerializedName("user_regtime") val userRegtime:Int,
        @SerializedName("user_replay") val userReplay:Int,
        @SerializedName("user_retopic") val userRetopic:Int,
        @SerializedName("user_sex") val userSex:Int,
        @SerializedName("user_tel") val userTel:String,
        val userlevel:String,
        @SerializedName("next_level_name") val nextLevelName:String,
        @SerializedName("userlevel_end") val userlevelEnd:Int,
        val userlevelorder:Int,
        @SerializedName("fans_exp") val fansExp:Int,
        @SerializedName("user_finance_exp") val userFinanceExp:String,
        @SerializedName("fans_level_name") val fansLevelName:String,
        @SerializedName("fans_level") val fansLevel:Int,
        var is_follow:Any,   //关注 0 ：没有关注  1：关注
        var isSelected:Boolean,
        var isBlack:Boolean,//被拉黑
        var author:Any?,//是否是作者
        @SerializedName("like_set_status") var likeSetStatus:Boolean,//喜欢点赞类推荐状态
        @SerializedName("nickname_is_applying") var nicknameIsApplying:Boolean,//昵称是否申请更新中
        @SerializedName("avatar_is_applying") var avatarIsApplying:Boolean,//头像是否申请更新中
        @SerializedName("pay_365") val pay365:String?,//近365天充值
        val shell:Int,//贝壳
        @SerializedName("total_shell") val totalShell:Int,
        @SerializedName("month_next") val monthNext:String,//下月月票进度
        @SerializedName("month_next_total") val monthNextTotal:Int,
        val coin:Int//金币
)
{
    // Yields true only for the Double 1.0 or the Boolean true: a JSON number 1 parsed into an Any
    // field arrives from Gson as 1.0 and gives true, while 0.0, 2.0, a String such as "1" or any
    // other type falls to false.
    fun isFollow(): Boolean = when(is_follow){
        is Double ->{
            if(is_follow==1.0)
                true
            else
                false
        }
        else->{
            (is_follow as? Boolean)?:false
        }
    }
    val fansLevelNum: Int get() = fansLevel

    /** the book coins held */
    val balance: String get() = userGold2

    fun setFollowFlag(follow:Boolean){
        // The stored type is kept so isFollow keeps reading it: with is_follow at 0.0,
        // setFollowFlag(true) stores 1.0, which the Double branch reads as true, and a Boolean
        // stored here is read through the safe cast instead.
        if(is_follow is Double){
            is_follow =if(follow) 1.0 else 0.0
        }else{
            is_follow =follow
        }

    }
}
