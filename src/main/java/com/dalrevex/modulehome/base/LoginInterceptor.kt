/*
 * Gates ARouter navigation to a fixed set of activity routes behind login. When the user is not
 * logged in and the target is an activity whose path is in the list, it opens the login route and
 * interrupts the original navigation; in every other case navigation continues unchanged.
 */
package com.dalrevex.modulehome.base

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils

@Interceptor(name = "登录注册用拦截器", priority = 8)
class LoginInterceptor : IInterceptor {
    //拦截的路由路径
    private val loginRequiredPaths = listOf(
        "/novel/activity/history_index",
        "/my/activity/my_post_index",
        "/my/activity/my_report",
        "/my/activity/my_suggestion",
        "/my/activity/edit_user_index",
        "/my/activity/account",
        "/my/activity/recharge",
        "/my/activity/edit_avatar",
        "/my/activity/edit_name",
        "/my/activity/invite",
        "/my/activity/wuhen_sub_index",
        "/my/activity/auto_sub_index",
        "/my/activity/record_list",
        "/my/activity/reply_feedback_list",
        "/my/activity/sign_index",
        "/my/activity/my_setting",
        "/my/activity/my_guide",
        "/my/activity/message_index",
        "/my/activity/my_collection_index",
        "/my/activity/my_ticket_index",
        "/my/activity/my_attention_index",
        "/my/activity/writer",
        "/my/activity/scan_login_web",
        "/my/activity/recommend_setting",
        "/my/activity/author_index",
        "/forum/activity/forum_push",
        "/novel/activity/comment_reply"
    )

    /**
     * Nothing to prepare, because the path list is built when the object is constructed.
     */
    override fun init(context: Context) {}

    /**
     * Each branch calls exactly one of onContinue or onInterrupt, and the interceptor chain waits
     * for that call before it proceeds.
     */
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // A logged-in user passes straight through. Non-activity routes, such as the provider at
        // /push/service, always continue, so provider lookups are never sent to login.
        if (MyUtils.isLogin()
            || postcard.type != RouteType.ACTIVITY
        ) callback.onContinue(postcard)
        else when (postcard.path) {
            in loginRequiredPaths -> {
                // The login screen is opened before the original request is stopped. The exception
                // message then reaches that request's interrupt handling.
                ARouter.getInstance()
                    .build("/my/activity/login")
                    .navigation()
                callback.onInterrupt(RuntimeException("请先进行登录"))
            }

            else -> callback.onContinue(postcard)
        }
    }
}
