package app.bean

import com.google.gson.annotations.SerializedName

/** A coupon the user holds (getUserCouponReceives, getRechargeCouponReceives). */
data class Coupon(
    @SerializedName("coupon_receive_id") val couponId: Int,
    @SerializedName("coupon_code") val couponCode: String,
    val title: String,
    val amount: String,
    @SerializedName("condition_text") val conditionText: String,
    /** 0 unused, 1 used, 2 expired */
    val status: Int,
    /** set only in the recharge list: whether it applies to the chosen price */
    val usable: Boolean?,
    @SerializedName("is_available") val isAvailable: Boolean?,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String,
    @SerializedName("used_time") val usedTime: String,
)
