package com.dalrevex.union_basic.logger

import android.util.Log

/**
 * The app's log: messages go to Logcat under one tag while debug logging is on.
 */
object LoggerManager {
    private var debug = false

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun log(message: String, tag: String = "LoggerManager") {
        if (debug) Log.d(tag, message)
    }

    fun easyTag(message: String) = log(message)

    fun debug(message: String) = log(message)
}
