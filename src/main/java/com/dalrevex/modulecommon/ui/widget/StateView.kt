/*
 * Overlays one centred message whose text and tap behaviour depend on the code given to showState;
 * state keeps the last code for callers to read.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Covers a screen's content with the state of its data: 1 empty, 2 removed, 3 failed (tap to
 * retry), 4 not found.
 */
class StateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var state = 0
        private set

    private val message = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(message, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Clickable so taps on the cover don't reach the content beneath.
        isClickable = true
    }

    fun showState(type: Int, text: String? = null, clickRetry: (() -> Unit)? = null) {
        state = type
        // A given text wins; codes other than 1, 2 and 4 get the retry message.
        message.text = text ?: when (type) {
            1 -> "暂无数据"
            2 -> "内容已下架"
            4 -> "内容不存在"
            else -> "加载失败，点击重试"
        }
        // Only code 3 with a callback gets a listener; any other call clears an earlier retry.
        setOnClickListener(if (type == 3 && clickRetry != null) OnClickListener { clickRetry() } else null)
    }
}
