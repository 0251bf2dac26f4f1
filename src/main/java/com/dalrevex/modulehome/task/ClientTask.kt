/*
 * Registers an OkHttp interceptor under CommonBean.channelName that rebuilds every outgoing
 * request with an Authorization bearer token, device and app identity headers, a seconds timestamp
 * and a signature built from that timestamp. The stored token and site are read inside the
 * interceptor, so each request uses the values stored at the moment it is sent. needWait returns
 * true.
 */
package com.dalrevex.modulehome.task

import android.os.Build
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.launchstarter.task.Task
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import okhttp3.Interceptor

class ClientTask : Task() {

    override fun run() {
        NetRetrofitClient.addInterceptor(
            CommonBean.channelName,
            Interceptor { chain ->

                val mTime = (System.currentTimeMillis() / 1000).toInt()
                // addHeader appends rather than replaces, so a header of the same name already on
                // the original request is sent alongside this one.
                val request = chain.request().newBuilder()
                    .addHeader(
                        "Authorization",
                        "Bearer " + StorageUtil.getToken(
                            "user_token_key"
                        )
                    )
                    .addHeader("deviceIdentify", AppUtils.getDeviceId())
                    .addHeader("timestamp", "$mTime")
                    .addHeader(
                        "signature",
                        AppUtils.sign(
                            AppUtils.getDeviceId() + mTime + "YOUR_SIGN_SECRET"
                        )
                    )
                    .addHeader("deviceType", "android")
                    .addHeader("appVersion", AppUtils.getAppVersion())
                    .addHeader("deviceModel", "${Build.BRAND}_${Build.MODEL}")
                    .addHeader("site", StorageUtil.getString("site_key", "1") ?: "1")
                    .addHeader("content-type", "application/json")
                // request is still the builder here, so this optional header is included when
                // build() runs below.
                if (CommonBean.appKey == "zs_app") {
                    request.addHeader("headerRequestSource", "zhishu")
                }
                chain.proceed(request.build())
            }
        )
    }

    override fun needWait(): Boolean {
        return true
    }

}
