package com.dalrevex.union_basic.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store (settings, flags, the login token), kept in the app's preferences.
 */
object StorageUtil {
    private val prefs: SharedPreferences
        get() = AppUtils.getApp().getSharedPreferences("storage", Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun getString(key: String, default: String? = null): String? = prefs.getString(key, default)

    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    fun getToken(key: String): String = prefs.getString(key, null) ?: ""

    /** stores a Boolean, Int, Long, Float or String under the key; null removes it */
    fun put(key: String, value: Any?) {
        prefs.edit().apply {
            when (value) {
                null -> remove(key)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun putString(key: String, value: String?) = put(key, value)

    fun putInt(key: String, value: Int) = put(key, value)
}
