package com.dalrevex.union_basic.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose left picture and text sit together in its middle, not at its left edge. */
class CenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        if (left != null) {
            val content = paint.measureText(text.toString()) + left.intrinsicWidth + compoundDrawablePadding
            canvas.save()
            canvas.translate((width - paddingLeft - paddingRight - content) / 2, 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
