package com.dalrevex.modulemall.bean

/**
 * An after-sales request of an order (ShopApi refund list, detail): status 0 applied, 1 approved,
 * 2 refunding, 3 done, 4 cancelled by the user, else refused; money in yuan and coin in book coins
 * go back to the buyer.
 */
class RefundBean(
    val refundSn: String = "",
    val orderSn: String = "",
    val status: Int = 0,
    val money: String = "",
    val coin: Int = 0,
    val reason: String = "",
    val product: RefundProduct? = null,
    /** "1" money only, "2" goods sent back (then express and shippingCode, once the user posts them). */
    val refundType: String = "1",
    val express: String = "",
    val shippingCode: String = ""
)

class RefundProduct(val poster: String = "", val title: String = "", val attr: String = "")
