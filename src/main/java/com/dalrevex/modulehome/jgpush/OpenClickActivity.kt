/*
 * Entry activity for an opened push notification. It makes sure the main activity exists, then
 * reads the notification JSON from the intent data or the JMessageExtra extra. It forwards the
 * n_extras payload to FloatingAdUtils and reports the open to JPush. It finishes itself in every
 * path through handleIntent.
 */
package com.dalrevex.modulehome.jgpush

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.dalrevex.union_basic.logger.LoggerManager
import org.json.JSONObject
import app.bean.PushBean

class OpenClickActivity : Activity() {
    private val TAG = "OpenClickActivity"


    private val msgIdKey = "msg_id"
    private val romTypeKey = "rom_type"
    private val titleKey = "n_title"
    private val contentKey = "n_content"
    private val extrasKey = "n_extras"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A blank view is enough, because the activity finishes as soon as the intent is handled.
        setContentView(View(this))
        handleIntent()
    }

    private fun handleIntent() {
        // The main activity is launched first when it is not already present, so the pushed
        // destination opens on top of it.
        if (!ActivityUtils.isActivityExists("com.dalrevex.modulehome.ui", "MainActivity")) {
            ARouter.getInstance()
                .build("/home/activity/main")
                .navigation()
        }

        // The data URI takes precedence, and the extras bundle is only a fallback when data is
        // empty.
        var data: String? = intent.data?.toString()
        val bundle: Bundle? = intent.extras
        // data 为空时尝试从 extras 获取
        if (TextUtils.isEmpty(data) && bundle != null) {
            data = bundle.getString("JMessageExtra")
        }
        LoggerManager.log(TAG, "msg content is $data")
        // With nothing to parse, the activity finishes without reporting the open.
        if (TextUtils.isEmpty(data)) {
            finish()
            return
        }
        try {
            val obj = JSONObject(data)

            val r_msg_Id = obj.optString(msgIdKey)
            // optInt returns 0 when rom_type is missing, and the value is narrowed to a Byte for
            // the report call.
            val r_rom_type = java.lang.Byte
                .valueOf(obj.optInt(romTypeKey).toByte())
            val r_n_extras = obj.optString(extrasKey)
            // An empty payload skips navigation, but the open is still reported.
            if (!TextUtils.isEmpty(r_n_extras)) {
                val pushBean = Gson().fromJson(r_n_extras, PushBean::class.java)
                FloatingAdUtils.handlePush(pushBean)
            }
            JPushInterface.reportNotificationOpened(this@OpenClickActivity, r_msg_Id, r_rom_type)
        } catch (e: Exception) {
            LoggerManager.log(TAG, "parse notification error")
        }
        finish()
    }
}
