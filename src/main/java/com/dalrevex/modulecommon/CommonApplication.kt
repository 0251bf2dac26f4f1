/*
 * Sets the app up at start. onCreate initializes logging, shared basic utilities, ARouter, skin
 * support with AppCompat and ConstraintLayout inflaters, vector drawables from resources and
 * AutoSize's font scale exclusion. When the stored follow_system_model flag is on, a change in the
 * system night mode updates the stored skin_model_night flag and reapplies the skin through
 * SkinUtils.
 */
package com.dalrevex.modulecommon

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.dalrevex.union_basic.ext.Present
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.ARouterJvm
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.union_basic.BasicInit
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import me.jessyan.autosize.AutoSizeConfig
import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater

class CommonApplication : MultiDexApplication() {
    companion object {
        var nightMode = false

        @JvmStatic
        fun getAppContext(): Context = AppUtils.getAppContext()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (StorageUtil.getBoolean("follow_system_model", false)) {
            // Only the night bits of uiMode are compared; an undefined night mode changes nothing.
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                // 适配黑暗模式
                Configuration.UI_MODE_NIGHT_YES -> applyNightMode(true)
                Configuration.UI_MODE_NIGHT_NO -> applyNightMode(false)
                else -> {}
            }
            Present(Unit)
        } else {
            Otherwise
        }
    }

    /**
     * Writes the flag and reapplies the skin only when the value differs. Example: the stored
     * value is false and the system turns night on, so it stores true and calls applySkin(true); a
     * later change that keeps night on does nothing.
     */
    private fun applyNightMode(night: Boolean) {
        val current = StorageUtil.getBoolean("skin_model_night", false)
        if (current != night) {
            StorageUtil.putBoolean("skin_model_night", night)
            SkinUtils.applySkin(night)
        }
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        LoggerManager.setDebug(nightMode)
        BasicInit.init()
        // ARouter 初始化
        ARouterJvm.seedRouteCache(this)
        ARouter.init(AppUtils.getApp())
        // loadSkin runs only after both inflaters have been added.
        SkinCompatManager.withoutActivity(this)
            .addInflater(SkinAppCompatViewInflater()) // 基础控件换肤初始化
            .addInflater(SkinConstraintViewInflater()) // ConstraintLayout 控件换肤初始化[可选]
            .loadSkin()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
    }
}
