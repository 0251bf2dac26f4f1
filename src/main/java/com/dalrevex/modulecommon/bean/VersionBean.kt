package com.dalrevex.modulecommon.bean

/** the newest version the server offers, and where to download it */
data class VersionBean(
    val versionCode: Int = 0,
    val versionName: String = "",
    val updateContent: String = "",
    val forceUpdate: Int = 0,
    val downloadHost: String = "",
    val downloadPath: String = ""
)
