package com.dalrevex.modulecommon.ext

import com.dalrevex.modulecommon.base.CommonBean

/**
 * Where the server's files live. Everything is served by the server at CommonBean.baseUrl:
 * baseUrl is that host root without the trailing "/" (callers add "/path"); the other prefixes
 * end in "/" and take the relative paths the server hands out (images/.., audio/..).
 */
object UrlPrefix {
    val baseUrl: String get() = CommonBean.baseUrl.trimEnd('/')
    val IMAGE_URL: String get() = "$baseUrl/"
    val IMAGE_PREFIX: String get() = IMAGE_URL
    val imageUrl: String get() = IMAGE_URL
    val imageHost: String get() = IMAGE_URL
    val BOOK_URL: String get() = IMAGE_URL
    val prefix: String get() = IMAGE_URL
    val audioPrefix: String get() = IMAGE_URL
}
