package com.dalrevex.modulecommon.utils

import android.util.Base64

/**
 * Reads the file paths the server hands out encoded (an audio episode's file). The app's own
 * server's cipher can't be had: the stub server sends the path Base64-encoded, and this reads it.
 */
object CipherUtil {
    @JvmStatic
    fun decrypt(text: String?): String =
        if (text.isNullOrEmpty()) "" else String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)
}
