package com.dalrevex.module_column.bean

/** A reader who rewarded an article (api/articleRewardList). */
class ColumnReward(val userId: Int = 0, val amount: Int = 0, val user: RewardUser = RewardUser())

class RewardUser(val userNickname: String = "", val userAvatar: String = "")
