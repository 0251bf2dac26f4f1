/*
 * A LinearLayout that decides, during each gesture, whether its parent may intercept touches. On
 * down it blocks the parent. On a mostly horizontal move it lets the parent take over only when
 * this layout cannot scroll in that direction. Vertical moves keep the parent blocked. Up and
 * cancel release the parent. setDispatch(false) turns this logic off.
 */
package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import kotlin.math.abs

class CustomLinearLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) :
    LinearLayout(context, attributeSet) {
    private var downX: Int = 0
    private var downY: Int = 0
    private var disallowIntercept = false
    private var dispatchEnabled: Boolean = true

    fun isDispatchEnabled(): Boolean {
        return dispatchEnabled
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (dispatchEnabled) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    // The block is requested at once, so the parent cannot steal the gesture
                    // before the first move is classified.
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev.x.toInt()
                    val moveY = ev.y.toInt()
                    // For example, a down at x=100 and a move to x=60 give a direction of 40. If
                    // canScrollHorizontally(40) is false, the parent may intercept.
                    if (abs(moveX - downX) > abs(moveY - downY)) {
                        if (disallowIntercept) {
                            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(
                                canScrollHorizontally(
                                    downX - moveX
                                )
                            )
                        }
                    } else {
                        // Ties, where the x and y distances are equal, also land here, so the
                        // parent stays blocked.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                    disallowIntercept = false
                }
                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                    disallowIntercept = false
                }

            }

        }
        // Events always reach super, whether or not the logic is enabled, so children still
        // receive every touch.
        return super.dispatchTouchEvent(ev)
    }

    fun setDispatch(dispatch: Boolean) {
        dispatchEnabled = dispatch
    }

}
