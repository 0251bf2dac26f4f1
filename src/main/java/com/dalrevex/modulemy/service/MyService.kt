/*
 * Implements the user-side service that other modules reach through its router path. It caches the
 * logged-in user's profile in a companion field backed by persistent storage. It also wraps
 * repository LiveData calls for following, blocking, user status and message counts, turning each
 * result into a toast or a callback. Login state is read from the stored token, separately from
 * the cached profile. checkLogin runs after a sign-in succeeds: it fetches the profile, stores it,
 * notifies other screens, closes the sign-in pages and registers the device for push.
 */
package com.dalrevex.modulemy.service

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.dalrevex.exportmy.IMyService
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.modulemy.ui.activity.LoginActivity
import com.dalrevex.modulemy.ui.activity.OneKeyLoginActivity
import com.dalrevex.modulemy.ui.activity.RegisterActivity
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.ext.yes
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.ext.isNotNullOrEmpty
import model.ThreadFollowResult
import model.UserInfoBean
import org.greenrobot.eventbus.EventBus

@Route(path = "/my/service")
class MyService : IMyService {
    override fun init(context: Context?) {}

    override fun getCurrentUser(): UserInfoBean? {
        // The cache is filled from storage on the first call. If parsing throws, null is returned
        // and the cache stays empty, so the next call reads storage again.
        if (userInfo == null) {
            userInfo = try {
                Gson().fromJson(StorageUtil.getString(userInfoKey), UserInfoBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
        return userInfo
    }

    override fun setCurrentUser(userInfoBean: UserInfoBean?) {
        userInfo = userInfoBean
        // Memory and storage are updated together, so a null user also clears the saved profile
        // string.
        StorageUtil.putString(userInfoKey, if (userInfoBean == null) "" else Gson().toJson(userInfoBean))
    }

    /**
     * Only the stored token decides this, so a cached profile does not count as logged in once the
     * token has been cleared.
     */
    override fun isLoggedIn(): Boolean = StorageUtil.getString("user_token_key").isNotNullOrEmpty()

    override fun followUser(
        userId: Int,
        followType: Int,
        lifecycleOwner: LifecycleOwner,
        success: ((Int) -> Unit)?
    ) {
        UserRepository.submitRating(userId, followType).observe(lifecycleOwner) {
            // A failed result is dropped with no toast and no callback.
            it.getOrNull()?.let { result ->
                if (result.code == 200) {
                    (if (followType == 1) "关注成功" else "取消关注成功").showToast()
                    // The callback gets the new state, not the request type: followType 1 (follow)
                    // yields 2, and any other value yields 1.
                    success?.invoke(if (followType == 1) 2 else 1)
                } else {
                    result.message.showToast()
                }
            }
        }
    }

    override fun toUserStatus(
        userId: Int,
        lifecycleOwner: LifecycleOwner,
        success: ((ThreadFollowResult) -> Unit)?
    ) {
        UserRepository.loadGifts(userId).observe(lifecycleOwner) {
            it.getOrNull()?.let { result ->
                success?.invoke(result.data)
            }
        }
    }

    override fun getMessageCount(lifecycleOwner: LifecycleOwner, callback: ((Int) -> Unit)?) {
        // When no token is stored, nothing is requested and the callback is never called.
        isLoggedIn().yes {
            UserRepository.loadAddresses().observe(lifecycleOwner) {
                it.getOrNull()?.let { result ->
                    callback?.invoke(result.data.messageCount)
                }
            }

        }
    }

    override fun checkLogin(success: ((Boolean) -> Unit)?) {
        "登录成功".showToast()
        // No lifecycle owner is passed here, so this observer stays attached after any screen
        // closes.
        UserRepository.loadSettings().observeForever {
            it.getOrNull()?.let { result ->
                if (result.code == 200) {
                    // The profile is saved before the refresh events below are posted.
                    MyUtils.userService().setCurrentUser(result.data)

                    EventBus.getDefault().post(UpToDataEvent(path = "/my/fragment/mine"))
                    EventBus.getDefault().post(UpToDataEvent(path = "/novel/fragment/shelf"))

                    // Users who have not yet set reading preferences are sent to the preference
                    // page before the sign-in screens are closed.
                    if (!result.data.likeSetStatus) {
                        ARouter.getInstance().build("/novel/activity/activity_preference_index").navigation()
                    }
                    // All three entry screens are closed, so whichever one started the login is
                    // removed.
                    ActivityUtils.finishActivity(RegisterActivity::class.java, true)
                    ActivityUtils.finishActivity(LoginActivity::class.java, true)
                    ActivityUtils.finishActivity(OneKeyLoginActivity::class.java, true)
                    success?.invoke(true)
                } else {
                    success?.invoke(false)
                }
            }
        }
        // Push binding starts right away, alongside the profile request, and its result is
        // ignored.
        val registrationId = JPushInterface.getRegistrationID(AppUtils.getContext())
        LoggerManager.log("bindPushPlatform:$registrationId")
        UserRepository.registerPush(registrationId).observeForever {
        }
    }

    override fun blackUser(
        userId: Int,
        isBlack: Boolean,
        lifecycleOwner: LifecycleOwner,
        success: ((Boolean) -> Unit)?
    ) {
        UserRepository.setNotificationEnabled(userId, isBlack).observe(lifecycleOwner) { result ->
            result.getOrNull()?.let {
                if (it.code == 200) {
                    (if (isBlack) "拉黑成功" else "取消拉黑成功").showToast()
                    success?.invoke(isBlack)
                } else {
                    it.message.showToast()
                }
            }
        }
    }

    companion object {
        var userInfo: UserInfoBean? = null
        const val userInfoKey = "user_info_key"
    }
}
