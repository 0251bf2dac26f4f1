package com.dalrevex.modulemy.bean

import com.google.gson.annotations.SerializedName

/** The prize a lottery draw gave (drawLottery). */
data class LuckyResultBean(
    @SerializedName("prize_id") val prizeId: Int,
    @SerializedName("prize_name") val prizeName: String,
)
