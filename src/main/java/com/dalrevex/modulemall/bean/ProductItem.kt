package com.dalrevex.modulemall.bean

/** A product as the mall's lists show it; prices are yuan, as text. */
class ProductItem(
    val id: Int = 0,
    val title: String = "",
    val desc: String = "",
    val poster: String = "",
    val price: String = "",
    val pastPrice: String = ""
)
