/*
 * JPush callback receiver. It logs lifecycle events and hands tag, alias and mobile-number results
 * to TagAliasOperatorHelper. Custom messages and opened notifications take two paths. A custom
 * message's extra is parsed into a PushBean and posted on the default EventBus without navigating.
 * An opened notification first ensures the main activity exists, then routes its extras through
 * FloatingAdUtils, the same flow as OpenClickActivity.
 */
package com.dalrevex.modulehome.jgpush

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.dalrevex.union_basic.logger.LoggerManager
import org.greenrobot.eventbus.EventBus
import app.bean.PushBean

class PushMessageReceiver : JPushMessageReceiver() {

    private val TAG = "PushMessageReceiver"


    override fun onCommandResult(context: Context?, message: CmdMessage) {
        //命令执行反馈
        LoggerManager.log(TAG, "[onCommandResult] ${message}")
    }

    override fun onMobileNumberOperatorResult(context: Context?, message: JPushMessage) {
        // For each of the four operator results, the helper is called before the superclass.
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, message)
        super.onMobileNumberOperatorResult(context, message)
    }

    override fun onAliasOperatorResult(context: Context?, message: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, message)
        super.onAliasOperatorResult(context, message)
    }

    override fun onCheckTagOperatorResult(context: Context?, message: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, message)
        super.onCheckTagOperatorResult(context, message)
    }

    override fun onTagOperatorResult(context: Context?, message: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, message)
        super.onTagOperatorResult(context, message)
    }

    override fun onMessage(context: Context?, message: CustomMessage) {
        //自定义消息
        LoggerManager.log(TAG, "[onMessage] $message")
        val extra = message.extra
        LoggerManager.log(TAG, "[extra]$extra")
        // An empty extra posts nothing. Gson parsing is not wrapped in a try here.
        if (TextUtils.isEmpty(extra).not()) {
            val pushBean = Gson().fromJson(extra, PushBean::class.java)
            // The PushBean reaches only subscribers registered on the default bus.
            EventBus.getDefault().post(pushBean)
        }

    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        //通知被删除回调
        LoggerManager.log(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        //通知到达回调
        LoggerManager.log(TAG, "[onNotifyMessageArrived] $message")
    }

    override fun onRegister(context: Context, registrationId: String) {
        //获取到极光注册Id
        LoggerManager.log(TAG, "[onRegister] $registrationId")
        // Registration is announced with a broadcast that carries no extras, so the registration
        // id itself is only logged.
        context.sendBroadcast(Intent("com.jiguang.demo.register"))
    }

    override fun onConnected(context: Context?, isOnline: Boolean) {
        //连接状态回调
        LoggerManager.log(TAG, "[onConnected] $isOnline")
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        LoggerManager.log(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // The force unwrap requires the intent to carry extras. Without them a
        // NullPointerException is thrown before the null check below.
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            LoggerManager.log(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // The three known action extras and any other value are only logged, and no navigation
        // happens here.
        when (nActionExtra) {
            "my_extra1" -> {
                LoggerManager.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            }

            "my_extra2" -> {
                LoggerManager.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            }

            "my_extra3" -> {
                LoggerManager.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            }

            else -> {
                LoggerManager.log(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
            }
        }
    }


    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {
        //用户点击打开了通知
        LoggerManager.log(TAG, "[onNotifyMessageOpened] $message")

        // The main activity is started first when it is absent, so the pushed destination has a
        // screen beneath it.
        if (ActivityUtils.isActivityExists("com.dalrevex.modulehome.ui", "MainActivity").not()) {
            ARouter.getInstance()
                .build("/home/activity/main")
                .navigation()
        }
        val extra = message.notificationExtras
        // Empty notification extras skip navigation. Otherwise parsing and handlePush run with no
        // try block around them.
        if (TextUtils.isEmpty(extra).not()) {
            val pushBean = Gson().fromJson(extra, PushBean::class.java)
            FloatingAdUtils.handlePush(pushBean)
        }
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        // The superclass runs first, then the result and its source are logged.
        super.onNotificationSettingsCheck(context, isOn, source)
        LoggerManager.log(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }


}
