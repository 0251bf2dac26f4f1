/*
 * Initializes Umeng analytics with appKey, a fixed channel and the phone device type, then sets
 * logging, manual page collection and process-event handling. needWait returns false.
 */
package com.dalrevex.modulehome.task

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.dalrevex.modulecommon.CommonApplication
import com.dalrevex.modulecommon.launchstarter.task.Task
import com.dalrevex.union_basic.utils.AppUtils

class UMTask : Task() {
    companion object {
        /**
         * A mutable companion var read only when run executes, so it must be set before run to
         * take effect.
         */
        var appKey = "YOUR_UMENG_APP_KEY"
    }

    override fun run() {
        //日志统计：开启调试模式
        UMConfigure.init(
            AppUtils.getApp(),
            appKey,
            "channel",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        // SDK log output follows CommonApplication.nightMode.
        UMConfigure.setLogEnabled(CommonApplication.nightMode)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL)
        UMConfigure.setProcessEvent(true)
    }

    override fun needWait(): Boolean {
        return false
    }
}
