/*
 * Startup task that connects ad and banner clicks to in-app navigation and sets up a silent
 * notification channel for read-aloud. run registers a listener with ADSkipUtils; each non-null
 * BannerItem it delivers goes to route, which picks an ARouter destination from bean.type.
 * Unmatched types open a web view, with the stored user token appended when one exists.
 * createReadAloudChannel does nothing below Android O.
 */
package com.dalrevex.modulehome.task

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.bean.BannerItem
import com.dalrevex.modulecommon.launchstarter.task.Task
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.StringUtils

class HomeTask : Task() {

    /**
     * For types 1–6 and 10, bean.url must hold a decimal integer because it is parsed with
     * toInt(). Types 7, 9 and 11 ignore url and open fixed screens with fixed extras.
     */
    private fun route(bean: BannerItem) {
        // 1：小说；2：论坛详情；3：专题；4：专栏；5：文章详情；6：专栏；7：专栏分类; 8：邀请好友; 9: 商家主页；10：商品详情；11：小说排行榜
        when (bean.type) {
            1 -> {
                NovelUtils.openNovel(bean.url.toInt())
            }
            2 -> {
                ARouter.getInstance().build("/forum/activity/forum_detail")
                    .withInt("mThreadId", bean.url.toInt())
                    .navigation()
            }
            3 -> {
                ARouter.getInstance().build("/novel/activity/activity_special")
                    .withInt("mId", bean.url.toInt())
                    .navigation()
            }
            4, 6 -> {
                ARouter.getInstance().build("/column/activity/column_detail")
                    .withInt("mColumnId", bean.url.toInt())
                    .navigation()
            }
            5 -> {
                ARouter.getInstance().build("/column/activity/column_article_detail")
                    .withInt("mArticleId", bean.url.toInt())
                    .navigation()
            }
            7 -> {
                ARouter.getInstance().build("/column/activity/column_list")
                    .withInt("type", 2).navigation()
            }
            8 -> {
                MyUtils.whenLogin {
                    // If the user is logged in but no user info is stored, nothing opens.
                    val info = MyUtils.getUserInfo() ?: return@whenLogin
                    // url "invite" with token "abc" and userId 7 becomes
                    // "invite?token=abc&userId=7"; the "?" is added unconditionally.
                    val url = bean.url + "?token=${info.token}&userId=${info.userId}"
                    ARouter.getInstance().build("/my/activity/invite")
                        .withString("mUrl", url)
                        .navigation()
                }
            }
            9 -> {
                ARouter.getInstance().build("/mall/activity/mall_main")
                    .navigation()
            }
            10 -> {
                ARouter.getInstance().build("/mall/activity/product_details")
                    .withInt("productId", bean.url.toInt())
                    .navigation()
            }
            11 -> {
                ARouter.getInstance().build("/novel/activity/novel_rank")
                    .withInt("mSex", 2)
                    .navigation()
            }
            else -> {
                var realUrl = bean.url
                val token = StorageUtil.getToken("user_token_key")
                // url "page" with stored token "t1" becomes "page?token=t1".
                if (StringUtils.isNotNullOrEmpty(token)) {
                    realUrl += "?token=${token}"
                } else {
                    realUrl += token
                }
                ARouter.getInstance().build("/common/activity/webview")
                    .withString("mUrl", realUrl)
                    .navigation()
            }
        }
    }

    override fun run() {
        // Null items from the ad-skip listener are dropped without navigating.
        ADSkipUtils.setOnAdSkipListener {
            if (it != null) route(it)
        }
        createReadAloudChannel()
    }

    override fun needWait(): Boolean {
        return true
    }

    private fun createReadAloudChannel() {
        // Notification channels exist only from API 26, so older devices skip the whole setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val channel = NotificationChannel(
            "channel_read_aloud",
            "朗读",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            // Lights, vibration and sound are all turned off, so the channel stays silent at
            // default importance.
            enableLights(false)
            enableVibration(false)
            setSound(null, null)
        }
        (AppUtils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.run {
            createNotificationChannels(listOf(channel))
        }
    }
}
