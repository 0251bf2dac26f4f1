/*
 * Turns a push payload into navigation. The payload's type string picks the destination, and for
 * the id types its value is parsed as an int and passed as the extra. The novel type goes through
 * NovelUtils instead of a route. Any other type treats the value as a URL and opens it in the
 * webview route, with the stored user token attached. OpenClickActivity and PushMessageReceiver
 * call this when a notification is opened.
 */
package com.dalrevex.modulehome.jgpush

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.StringUtils
import app.bean.PushBean
import java.lang.Integer.parseInt

object FloatingAdUtils {
    fun handlePush(pushBean: PushBean) {
        // Types are matched as exact strings, and anything unmatched falls to the webview branch.
        // Each id branch passes its number under its own extra key.
        when (pushBean.getType()) {
            "special" -> {
                // parseInt throws NumberFormatException for a non-numeric value, and the exception
                // propagates to the caller. In OpenClickActivity it is caught by that activity's
                // try block.
                ARouter.getInstance()
                    .build("/novel/activity/activity_special")
                    .withInt("mId", parseInt(pushBean.getValue()))
                    .navigation()
            }

            "column" -> {
                ARouter.getInstance()
                    .build("/column/activity/column_detail")
                    .withInt("mColumnId", parseInt(pushBean.getValue()))
                    .navigation()
            }

            "listen" -> {
                ARouter.getInstance()
                    .build("/novel/activity/activity_listen_listen_details")
                    .withInt("mListenId", parseInt(pushBean.getValue()))
                    .navigation()
            }

            "thread" -> {
                ARouter.getInstance()
                    .build("/forum/activity/forum_detail")
                    .withInt("mThreadId", parseInt(pushBean.getValue()))
                    .navigation()
            }

            "novel" -> {
                NovelUtils.openNovel(parseInt(pushBean.getValue()))
            }

            "column_article" -> {
                ARouter.getInstance()
                    .build("/column/activity/column_article_detail")
                    .withInt("mArticleId", parseInt(pushBean.getValue()))
                    .navigation()
            }

            "recommend" -> {
                ARouter.getInstance()
                    .build("/novel/activity/day_recommend")
                    .withInt("novelId", parseInt(pushBean.getValue()))
                    .navigation()
            }

            "booklist" -> {
                ARouter.getInstance()
                    .build("/novel/activity/book_list_detail")
                    .withInt("mBookListId", parseInt(pushBean.getValue()))
                    .navigation()
            }

            else -> {
                // The token is read from storage under the user_token_key key on every call.
                val token = StorageUtil.getToken("user_token_key")
                val url = if (StringUtils.isNotNullOrEmpty(token)) "${pushBean.getValue()}?token=${token}" else pushBean.getValue() + token
                ARouter.getInstance()
                    .build("/common/activity/webview")
                    .withString("mUrl", url)
                    .navigation()
            }
        }
    }
}
