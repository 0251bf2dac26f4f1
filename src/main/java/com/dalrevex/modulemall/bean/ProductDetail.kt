package com.dalrevex.modulemall.bean

/**
 * A product's page (ShopApi.productDetail): its pictures, prices (yuan, as text), the spec rows a
 * buyer picks from (typeList) and the specs those picks name (specList, name "red/L"), and whether
 * the user collected it.
 */
class ProductDetail(
    val id: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val posterUrl: String = "",
    val nowPrice: String = "",
    val pastPrice: String = "",
    val images: List<ProductImageItem> = emptyList(),
    val typeList: List<ProductType> = emptyList(),
    val specList: List<ProductSpec> = emptyList(),
    val isCollect: Int = 0
)

class ProductImageItem(val imageUrl: String = "")

/** One spec row, such as colour, with its values. */
class ProductType(val name: String = "", val values: List<Value> = emptyList())

class Value(val name: String = "")

/** A buyable spec: its name joins the chosen values with "/". */
class ProductSpec(
    val id: Int = 0,
    val name: String = "",
    val nowPrice: String = "",
    val originalPrice: String = "",
    val stock: Int = 0
)
