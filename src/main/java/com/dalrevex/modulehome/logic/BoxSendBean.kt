package com.dalrevex.modulehome.logic

/** a message to the box notice socket: who is sending (headers) and what (type, e.g. "login") */
data class BoxSendBean(val headers: HeadersBean, val type: String)

/** the sender's identity on the box notice socket */
data class HeadersBean(
    val token: String,
    val deviceType: String,
    val appVersion: String,
    val deviceId: String
)
