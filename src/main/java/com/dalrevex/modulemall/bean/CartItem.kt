package com.dalrevex.modulemall.bean

/** A line of the cart, or the one line of a buy-now order. */
class CartItem(
    val id: Int = 0,
    val userId: Int = 0,
    val productId: Int = 0,
    val productTypeId: Int = 0,
    val productTypeName: String = "",
    val price: String = "",
    val number: Int = 0,
    val stock: Int = 0,
    val productName: String = "",
    val productDesc: String = "",
    val imagepath: String = ""
) : java.io.Serializable {
    /** the names the cart list reads a line under; selected is the list's own check mark */
    val poster get() = imagepath
    val title get() = productName
    val attrs get() = productTypeName
    val priceNow get() = price
    val count get() = number
    var selected = false
}
