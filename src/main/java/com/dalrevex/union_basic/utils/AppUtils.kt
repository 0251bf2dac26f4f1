package com.dalrevex.union_basic.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.Settings
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.dalrevex.union_basic.R

/**
 * The application and the facts about this install that requests and screens send: device id,
 * version, debug flag, and the request signature.
 */
class AppUtils {
    companion object {
        @JvmStatic
        val application: Application
            get() = Utils.getApp()

        @JvmStatic
        fun getApp(): Application = application

        @JvmStatic
        fun getContext(): Context = application

        @JvmStatic
        fun getAppContext(): Context = application.applicationContext

        @SuppressLint("HardwareIds")
        @JvmStatic
        fun getDeviceId(): String =
            Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        @JvmStatic
        fun getAppVersion(): String = getVersionName()

        @JvmStatic
        fun getVersionName(): String =
            application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""

        /** MD5 of the text, lower-case hex */
        @JvmStatic
        fun sign(text: String): String = EncryptUtils.encryptMD5ToString(text).lowercase()

        @JvmStatic
        fun isDebug(): Boolean = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        /** the image shown while a picture loads */
        @JvmStatic
        fun getPlaceholder(): Int = R.drawable.res_image_placeholder
    }
}
