/*
 * Ties an EventBus subscription to a lifecycle. Constructing it adds it as an observer of the
 * owner, onCreate registers it on the default bus, onDestroy unregisters it, and a matching
 * UpToDataEvent delivered on the main thread calls reload.
 */
package com.dalrevex.moduleforum.ui.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalrevex.modulecommon.bean.UpToDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** While [owner] lives, a thread posted or edited (PushThreadActivity's UpToDataEvent(true)) runs [reload]: a forum list starts over. */
class ThreadPostedRefresh(owner: LifecycleOwner, private val reload: () -> Unit) : DefaultLifecycleObserver {
    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) = EventBus.getDefault().register(this)

    override fun onDestroy(owner: LifecycleOwner) = EventBus.getDefault().unregister(this)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Only a refresh event with an empty path and an empty string triggers reload; events
        // carrying either are ignored here.
        if (event.isRefresh && event.path.isEmpty() && event.string.isEmpty()) reload()
    }
}
