package com.dalrevex.exportmy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import model.ThreadFollowResult
import model.UserInfoBean

/**
 * What other modules use of the my module: login state, the current user and the user service
 * ("/my/service", an [IMyService]) looked up through ARouter.
 */
object MyUtils {

    fun userService(): IMyService =
        ARouter.getInstance().build("/my/service").navigation() as IMyService

    val service: IMyService get() = userService()

    fun isLogin(): Boolean = userService().isLoggedIn()

    fun getUserInfo(): UserInfoBean? = userService().currentUser

    /** Runs [action] when logged in, else opens the login screen. */
    fun whenLogin(action: () -> Unit) {
        if (isLogin()) action() else ARouter.getInstance().build("/my/activity/login").navigation()
    }

    /** After a login: fetches the user, then tells [callback] whether that worked. */
    fun fetchUserInfo(callback: ((Boolean) -> Unit)? = null) = userService().checkLogin(callback)

    fun followUser(userId: Int, type: Int, owner: LifecycleOwner, callback: ((Int) -> Unit)? = null) =
        userService().followUser(userId, type, owner, callback)

    fun blockUser(userId: Int, isBlack: Boolean, owner: LifecycleOwner, callback: ((Boolean) -> Unit)? = null) =
        userService().blackUser(userId, isBlack, owner, callback)

    fun observeRelation(userId: Int, owner: LifecycleOwner, callback: (ThreadFollowResult) -> Unit) =
        userService().toUserStatus(userId, owner, callback)

    /** The app-wide owner the unread count is fetched under; it never stops. */
    private val appOwner = object : LifecycleOwner {
        private val registry by lazy { LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED } }
        override fun getLifecycle(): Lifecycle = registry
    }

    /** Fetched again each time it gains an observer after having none. */
    private val unread = object : MutableLiveData<Int>() {
        override fun onActive() {
            userService().getMessageCount(appOwner) { value = it }
        }
    }

    fun unreadCount(): LiveData<Int> = unread
}
