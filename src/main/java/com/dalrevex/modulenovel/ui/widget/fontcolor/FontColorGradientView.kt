/*
 * A panel that paints hue from left to right and whitens toward the bottom, then reports the
 * colour under each touch through onColorPicked. colorAt maps a point to HSV at full brightness:
 * hue comes from x and saturation from y, which matches what onDraw paints.
 */
package com.dalrevex.modulenovel.ui.widget.fontcolor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dalrevex.union_basic.utils.DensityUtils

/**
 * The colour picker's panel: hue across, saturation down (full at the top). A touch picks the colour under it and
 * tells [onColorPicked].
 */
class FontColorGradientView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var onColorPicked: ((Int) -> Unit)? = null
    private val paint = Paint()
    /**
     * Seven stops 60 degrees apart, with the last one wrapping back to hue 0, so the gradient ends
     * on the same red it starts with.
     */
    private val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f % 360f, 1f, 1f)) }

    /** the colour at (x, y) of a w × h panel */
    fun colorAt(x: Float, y: Float): Int {
        val w = width.coerceAtLeast(1).toFloat()
        val h = height.coerceAtLeast(1).toFloat()
        // Example: on a 300 × 160 panel, (150, 40) gives hue 179.5 and saturation 0.75. Points
        // outside the panel clamp to its edges. The floor of 1 keeps the division off zero before
        // layout.
        return Color.HSVToColor(floatArrayOf((x / w).coerceIn(0f, 1f) * 359f, 1f - (y / h).coerceIn(0f, 1f), 1f))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(DensityUtils.dp2px(300), widthMeasureSpec), DensityUtils.dp2px(160))
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        paint.shader = LinearGradient(0f, 0f, w, 0f, hues, null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, paint)
        // A second layer runs from transparent at the top to white at the bottom over the hue
        // layer, lowering the visible saturation as y grows.
        paint.shader = LinearGradient(0f, 0f, 0f, h, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Other actions, such as cancel, report nothing but are still consumed.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
            onColorPicked?.invoke(colorAt(event.x, event.y))
        }
        return true
    }
}
