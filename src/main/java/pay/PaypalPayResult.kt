package pay

import com.google.gson.annotations.SerializedName

/** The PayPal order the server opened for a recharge (payByPayPal). */
data class PaypalPayResult(@SerializedName("order_id") val orderId: String)
