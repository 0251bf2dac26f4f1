/*
 * Filters repeated clicks by keeping state in view tags, so each view holds its own state.
 * Throttling stores the last accepted uptime and runs the block at once. Debouncing keeps one
 * pending action per view and reposts it on every click, so only the last click of a burst runs
 * after wait ms. Two more helpers set or clear QMUI skin values.
 */
package app.ui.ext

import android.os.SystemClock
import android.view.View
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

/**
 * 设置节流的点击监听：距上次响应未超过 [wait] 毫秒的点击会被忽略。
 */
fun View.setDebouncedClickListener(wait: Long = 200L, block: (View) -> Unit) {
    setOnClickListener(createThrottledClickListener(wait, block))
}

/**
 * 构造防抖的点击监听器：在 [wait] 毫秒内只执行最后一次点击。
 *
 * 与 [setDebouncedClick] 共享底层实现，但返回监听器实例。
 */
fun createDebouncedClickListener(wait: Long = 200L, block: (View) -> Unit): View.OnClickListener {
    return View.OnClickListener {
        debounceClick(block, wait, it)
    }
}

/**
 * 真正执行防抖逻辑的内部函数：通过 [AttachedViewAction] 缓存最新的 view 与回调，
 * 在指定时间后仅执行最后一次点击。
 */
private fun debounceClick(
    block: (View) -> Unit,
    wait: Long,
    view: View
) {
    // getTag returns Any?, so the explicit casts below are needed; they hold because both branches
    // leave an AttachedViewAction in the tag.
    var action = view.getTag(R.id.qmui_click_debounce_action)
    with(action) {
        if (this !is AttachedViewAction) {
            action = AttachedViewAction(view, block)
            view.setTag(R.id.qmui_click_debounce_action, action)
        } else {
            updateBlock(block)
        }
    }
    // 每个 View 只保留一个延迟执行的 runnable
    view.removeCallbacks(action as AttachedViewAction)
    // With wait 200 and clicks at 0 and 150 ms, the second click removes the first post, so the
    // block runs once, at 350 ms.
    view.postDelayed(action as AttachedViewAction, wait)
}


/**
 * 设置防抖的点击监听：在 [wait] 毫秒内只执行最后一次点击的 [block]。
 */
fun View.setDebouncedClick(wait: Long = 200L, block: (View) -> Unit) {
    setOnClickListener(createDebouncedClickListener(wait, block))
}


//扩展添加皮肤tag
inline fun View.applySkinBuilder(
    increment: Boolean = false,
    crossinline block: QMUISkinValueBuilder.() -> Unit
) {
    val builder = QMUISkinValueBuilder.acquire()
    if (increment) {
        // With increment, the skin string already on the view is parsed in first, so block adds to
        // it instead of replacing it.
        val origin = getTag(R.id.qmui_skin_value)
        if (origin is String) {
            builder.convertFrom(origin)
        }
    }
    builder.block()
    com.qmuiteam.qmui.skin.QMUISkinHelper.setSkinValue(this, builder)
    builder.release()
}


/**
 * 传入空白字符串以清除皮肤 tag
 */
fun View.clearSkinTag() {
    QMUISkinHelper.setSkinValue(this, "")
}



/**
 * 创建节流点击监听器，上次响应的时间存储在Tag里，前x毫秒不再响应点击事件
 */

fun createThrottledClickListener(wait: Long = 200L, block: (View) -> Unit): View.OnClickListener {
    return View.OnClickListener {
        throttleClick(wait,block,it)
    }
}

private fun throttleClick(wait: Long, block: (View) -> Unit, view: View) {
    val now = SystemClock.uptimeMillis()
    // A missing tag counts as 0. With wait 200: a click accepted at 1000, a click at 1150 dropped
    // without touching the stamp, a click at 1201 run.
    val last = view.getTag(R.id.qmui_click_timestamp) as? Long ?: 0L
    if (now - last > wait) {
        view.setTag(R.id.qmui_click_timestamp, now)
        block(view)
    }
}
