package model

data class UserInfoBean(
        val author_id:Int,
        val author_info:String,
        val author_nickname:String,
        val exp_number:Int,
        val novel_number:Int,
        val level:String,
        val monthprogress:Int,
        val shelf_count:Int,
        val fans_count:Int,
        val fans_number:Int,
        val follow_count:Int,
        val shelf_num:Int,
        val sign_sum:Int,
        val signstatus:Int,
        var ticket_month:Int,//月票
        var ticket_rec:Int,//推荐票
        val unlock_time:Int,
        val user_display:Int,
        var reissue_number:Int,
        val user_displaytime:Int,
        val user_exp:Int,
        val user_finance_gold2: String,
        val user_finance_level_name: String,
        val user_finance_gold2_ticket: String,
        val user_finance_level:Int,
        var user_gold2: String,
        var user_head: String,
        val user_id:Int,
        val user_logintime:Long,
        val user_name: String,
        val user_nickchance:Int,
        var user_nickname: String,
        val user_regip:String,
        val token:String,
        val access_token:String,
        val user_regtime:Int,
        val user_replay:Int,
        val user_retopic:Int,
        val user_sex:Int,
        val user_tel:String,
        val userlevel:String,
        val next_level_name:String,
        val userlevel_end:Int,
        val userlevelorder:Int,
        val fans_exp:Int,
        val user_finance_exp:String,
        val fans_level_name:String,
        val fans_level:Int,
        var is_follow:Any,   //关注 0 ：没有关注  1：关注
        var isSelected:Boolean,
        var isBlack:Boolean,//被拉黑
        var author:Any?,//是否是作者
        var like_set_status:Boolean,//喜欢点赞类推荐状态
        var nickname_is_applying:Boolean,//昵称是否申请更新中
        var avatar_is_applying:Boolean//头像是否申请更新中
)
{
    // is_follow may hold a Double, where 1.0 means followed, or a Boolean. Any other type,
    // including an Int 1, reads as false.
    fun isFollow(): Boolean = when(is_follow){
        is Double ->{
            // Only exactly 1.0 counts as followed, so 0.0 or 2.0 both give false.
            if(is_follow==1.0)
                true
            else
                false
        }
        else->{
            (is_follow as? Boolean)?:false
        }
    }
    fun setFollowFlag(follow:Boolean){
        // Keeps the value's current type and writes 1.0 or 0.0 when it already holds a Double, so
        // isFollow still reads it the same way afterwards.
        if(is_follow is Double){
            is_follow =if(follow) 1.0 else 0.0
        }else{
            is_follow =follow
        }

    }
}
