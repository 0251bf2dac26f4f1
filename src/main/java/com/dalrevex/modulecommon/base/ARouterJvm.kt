package com.dalrevex.modulecommon.base

import android.app.Application
import android.content.Context
import android.os.Build
import com.alibaba.android.arouter.utils.Consts
import java.io.File
import java.net.JarURLConnection

/**
 * ARouter finds its generated classes (com.alibaba.android.arouter.routes.ARouter$$Root$$..., ...$$Providers$$...,
 * ...$$Interceptors$$...) by scanning the APK's dex files. On the JVM (Robolectric) there are none, so before
 * ARouter.init we hand it the class names through its own route-map cache: when LAST_VERSION_NAME/CODE in
 * SharedPreferences "SP_AROUTER_CACHE" match the package's version and debug mode is off, LogisticsCenter.init
 * loads the class names stored under ROUTER_MAP instead of scanning.
 */
object ARouterJvm {
    private const val ROUTES = "com/alibaba/android/arouter/routes"

    fun seedRouteCache(app: Application) {
        if (Build.FINGERPRINT != "robolectric") return
        // Each test has a new Application in the same JVM, while the utility library (AppUtils.getApp) and
        // ARouter keep the first one in their statics: hand them this one, so ARouter.init loads the routes anew.
        com.blankj.utilcode.util.Utils.init(app)
        for (cls in listOf("launcher.ARouter", "launcher._ARouter")) {
            Class.forName("com.alibaba.android.arouter.$cls").getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        val names = HashSet<String>()
        for (url in ARouterJvm::class.java.classLoader!!.getResources(ROUTES)) {
            when (url.protocol) {
                "file" -> File(url.toURI()).list().orEmpty()
                    .filter { it.endsWith(".class") }
                    .forEach { names += ROUTES.replace('/', '.') + "." + it.removeSuffix(".class") }
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().asSequence()
                    .map { it.name }
                    .filter { it.startsWith("$ROUTES/") && it.endsWith(".class") && it.lastIndexOf('/') == ROUTES.length }
                    .forEach { names += it.removeSuffix(".class").replace('/', '.') }
            }
        }
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, names)
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
    }
}
