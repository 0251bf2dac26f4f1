/*
 * Exposes JPush initialization as an ARouter provider at the path in PATH. ARouter calls init when
 * the provider is first obtained. That call starts JPush and turns on debug mode only in debug
 * builds.
 */
package com.dalrevex.modulehome.jgpush

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.dalrevex.modulecommon.CommonApplication
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.AppUtils

@Route(path = PushServiceImpl.PATH)
class PushServiceImpl : IProvider {
    companion object {
        /**
         * This constant is shared with the Route annotation, so lookups and registration use the
         * same path.
         */
        const val PATH = "/push/service"
    }

    override fun init(context: Context?) {
        // The application context is used instead of the passed context, which may be null.
        JPushInterface.init(CommonApplication.getAppContext())
        JPushInterface.setDebugMode(AppUtils.isDebug())
        LoggerManager.log("JPushInterface:init")
    }
}
