package com.dalrevex.libfeatures.share

/** What is shared: a title, a line of text, the link, its picture and the shared object's id. */
data class ShareBean(val title: String, val content: String, val link: String, val image: String, val id: Int)
