/*
 * A bar that fills from black to the full-brightness form of color and reports color at the
 * brightness under a touch. colorAt keeps the hue and saturation of color and replaces only its
 * HSV value, so drawing and touch handling share one mapping. Setting color redraws the bar.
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
 * The colour picker's brightness bar: the picked [color] from black (left) to full (right). A touch sets the
 * brightness and tells [onBrightness] the colour at that brightness.
 */
class FontBrightnessGradientView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var onBrightness: ((Int) -> Unit)? = null
    private val paint = Paint()
    var color: Int = Color.RED
        set(value) {
            field = value
            invalidate()
        }

    /** [color] at brightness [value] (0..1) */
    fun colorAt(value: Float): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] = value.coerceIn(0f, 1f)
        return Color.HSVToColor(hsv)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec with a 300 dp default; height is always 32 dp.
        setMeasuredDimension(getDefaultSize(DensityUtils.dp2px(300), widthMeasureSpec), DensityUtils.dp2px(32))
    }

    override fun onDraw(canvas: Canvas) {
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, Color.BLACK, colorAt(1f), Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Brightness is x divided by the width, e.g. 75 on a 300 px bar gives 0.25. Touches past
        // the edges clamp to 0 or 1. The floor of 1 keeps the division off zero before layout.
        onBrightness?.invoke(colorAt(event.x / width.coerceAtLeast(1)))
        return true
    }
}
