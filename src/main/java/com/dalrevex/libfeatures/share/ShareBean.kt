package com.dalrevex.libfeatures.share

/** What a share sends: title, text, the page's link, its picture, and the shared object's id (novel). */
data class ShareBean(
    val title: String,
    val content: String,
    var shareUrl: String,
    val imageUrl: String,
    val id: Int
)
