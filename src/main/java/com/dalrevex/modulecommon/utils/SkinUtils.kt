/*
 * Switches the app skin: applySkin chooses daySkin or nightSkin, loads it as a built-in skin
 * through SkinCompatManager, then notifies each open BaseBindingActivity through onSkinChanged.
 */
package com.dalrevex.modulecommon.utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import skin.support.SkinCompatManager

/**
 * 换肤工具类
 */
object SkinUtils {

    const val SKIN_ZHISHU = "zhishu"
    const val SKIN_XR = "xr"
    const val SKIN_YD = "yd"
    const val SKIN_NIGHT = "night"
    const val SKIN_XRN = "xrn"
    const val SKIN_YDN = "ydn"

    /**
     * Mutable, so callers can change which skin names the day and night modes use before calling
     * applySkin.
     */
    var daySkin = SKIN_ZHISHU
    var nightSkin = SKIN_NIGHT

    /**
     * 应用皮肤
     */
    fun applySkin(isNight: Boolean = false) {
        val skinName = if (isNight) nightSkin else daySkin

        // 加载皮肤
        SkinCompatManager.getInstance().loadSkin(skinName, SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN)

        // 通知所有BaseBindingActivity
        ActivityUtils.getActivityList().forEach { activity: Activity ->
            if (activity is BaseBindingActivity<*>) {
                activity.onSkinChanged(isNight)
            }
        }
    }
}
