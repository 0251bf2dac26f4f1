/*
 * Exposes novel-module operations through an ARouter-registered INovelService: collecting or
 * uncollecting a booklist, adding or removing a bookshelf entry, and opening a novel detail
 * screen. Each data call asks a repository for an observable Result and watches it with
 * observeForever. The caller's callback runs only when the payload's code is 200. Otherwise the
 * server's msg, or failing that the exception message, is toasted, and nothing is shown when both
 * are null. init does nothing.
 */
package com.dalrevex.modulenovel.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.INovelService
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.ext.showToast

@Route(path = "/novel/service")
class NovelService : INovelService {
    override fun init(context: Context?) {}

    /**
     * Success is only a result whose code is 200, and only then does callBack run. Otherwise the
     * server's msg (carried by the failure) is toasted.
     */
    override fun cancleBooklist(id: Int, callBack: (() -> Unit)?) {
        BookListRepository.cancelCollBooklist(id).observeForever {
            if (it.getOrNull()?.code == 200) {
                callBack?.invoke()
            } else {
                (it.getOrNull()?.msg ?: it.exceptionOrNull()?.message)?.showToast()
            }
        }
    }

    /**
     * Handles the collect request's outcome exactly as cancleBooklist does.
     */
    override fun collBooklist(id: Int, callBack: (() -> Unit)?) {
        BookListRepository.collectBooklist(id).observeForever {
            if (it.getOrNull()?.code == 200) {
                callBack?.invoke()
            } else {
                (it.getOrNull()?.msg ?: it.exceptionOrNull()?.message)?.showToast()
            }
        }
    }

    override fun toNovelDetailsActivity(mNovelId: Int, mIsEnd: Boolean) {
        // The route depends on the skin: when SkinUtils.daySkin equals "zhishu", the zs detail
        // screen opens with only mNovelId and mIsEnd is dropped. Any other value opens the default
        // detail screen with both extras.
        if (SkinUtils.daySkin == "zhishu") {
            ARouter.getInstance().build("/novel/activity/novel_details_zs")
                .withInt("mNovelId", mNovelId)
                .navigation()
        } else {
            ARouter.getInstance().build("/novel/activity/novel_details")
                .withInt("mNovelId", mNovelId)
                .withBoolean("mIsEnd", mIsEnd)
                .navigation()
        }
    }

    /**
     * 添加书架
     */
    override fun addBookshelfNew(mNovelId: Int, callBack: (() -> Unit)?) {
        // callBack only on code 200, otherwise toast the server's msg if present.
        NovelRepository.addBookshelf(mNovelId).observeForever {
            if (it.getOrNull()?.code == 200) {
                callBack?.invoke()
            } else {
                (it.getOrNull()?.msg ?: it.exceptionOrNull()?.message)?.showToast()
            }
        }
    }

    /**
     * 删除书架
     */
    override fun delBookshelfNew(novelId: String, callBack: (() -> Unit)?) {
        // The novel id is taken as a String here, while addBookshelfNew takes an Int. The 200
        // check and the toast fallback match the other calls.
        NovelRepository.deleteBookshelf(novelId).observeForever {
            if (it.getOrNull()?.code == 200) {
                callBack?.invoke()
            } else {
                (it.getOrNull()?.msg ?: it.exceptionOrNull()?.message)?.showToast()
            }
        }
    }

}
