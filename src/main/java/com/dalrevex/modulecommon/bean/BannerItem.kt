package com.dalrevex.modulecommon.bean

/**
 * A banner, ad or open-screen ad: its picture, and where a click leads (type and url, see
 * HomeTask's routing).
 */
data class BannerItem(
    val id: Long = 0,
    val type: Int = 0,
    val url: String = "",
    val imageUrl: String = "",
    val title: String = ""
)
