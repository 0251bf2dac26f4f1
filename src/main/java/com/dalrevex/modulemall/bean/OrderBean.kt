package com.dalrevex.modulemall.bean

/**
 * An order (ShopApi order list, detail, create): state 0 unpaid, 10 paid, 20 shipped, 30 received,
 * 40 cancelled, 50 after-sales; status is that state as text. price is what is left to pay (yuan,
 * as text) after deductCoins book coins (100 to the yuan); payType 0 unpaid, 1 WeChat, 2 Alipay.
 */
class OrderBean(
    val orderSn: String = "",
    val state: Int = 0,
    val status: String = "",
    val price: String = "",
    val total: String = "",
    val deductCoins: Int = 0,
    val payType: Int = 0,
    val skus: List<ProductItem> = emptyList(),
    val name: String = "",
    val phone: String = "",
    val address: String = "",
    val remark: String = "",
    val express: String = "",
    val shippingCode: String = "",
    val createdAt: String = ""
) : java.io.Serializable {
    /** the names the list and the pay screen read the order number and amounts under */
    val orderNo get() = orderSn
    val orderId get() = orderSn
    val deduct get() = deductCoins
    val pay get() = price
}
