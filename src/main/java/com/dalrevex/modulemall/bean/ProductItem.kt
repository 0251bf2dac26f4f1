package com.dalrevex.modulemall.bean

/**
 * A product as the mall's lists show it; prices are yuan, as text. In an order it is one line:
 * the spec chosen (attrs) and how many (count).
 */
class ProductItem(
    val id: Int = 0,
    val title: String = "",
    val desc: String = "",
    val poster: String = "",
    val price: String = "",
    val pastPrice: String = "",
    val attrs: String = "",
    val count: Int = 0
) : java.io.Serializable {
    val productId get() = id
}
