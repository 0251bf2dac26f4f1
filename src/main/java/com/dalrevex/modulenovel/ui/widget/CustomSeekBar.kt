/*
 * A seek bar that draws a caller-set text centred over the normal bar. setProgressText stores the
 * text and redraws, and an empty text draws nothing.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.dalrevex.union_basic.utils.DensityUtils

/** The player's seek bar: a SeekBar that shows a progress text ("01:05/03:20") over its track. */
class CustomSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs) {
    /**
     * 10 dp text; CENTER alignment puts the x passed to drawText at its middle.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = DensityUtils.dp2pxF(10f); textAlign = Paint.Align.CENTER }
    private var progressText = ""

    init {
        minimumHeight = DensityUtils.dp2px(24)
    }

    fun setProgressText(text: String) {
        progressText = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // ascent is negative, so subtracting half of it lowers the baseline by about half the text
        // height, which centres the glyphs vertically.
        if (progressText.isNotEmpty()) canvas.drawText(progressText, width / 2f, height / 2f - textPaint.ascent() / 2, textPaint)
    }
}
