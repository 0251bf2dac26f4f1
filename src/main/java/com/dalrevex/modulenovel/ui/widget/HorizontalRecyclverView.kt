package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontally scrolling list inside the vertical recommendation list: while a drag is more
 * sideways than up or down, the parents (list, pull-to-refresh) leave the gesture to it.
 */
class HorizontalRecyclverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE ->
                parent?.requestDisallowInterceptTouchEvent(abs(ev.x - downX) > abs(ev.y - downY))
        }
        return super.dispatchTouchEvent(ev)
    }
}
