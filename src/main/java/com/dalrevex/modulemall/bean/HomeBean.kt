package com.dalrevex.modulemall.bean

import com.dalrevex.modulecommon.bean.BannerItem

/** The mall home page (api/shop/home): its banner and the product groups. */
class HomeBean(
    val banner: List<BannerItem> = emptyList(),
    val recommend: List<ProductItem> = emptyList(),
    val hot: List<ProductItem> = emptyList(),
    val news: List<ProductItem> = emptyList(),
    val editors: List<ProductItem> = emptyList()
)
