package com.dalrevex.modulecommon.bean

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * An @mention in an edit box. The text under the span holds the mention's [html]
 * (`<a href="...">@name</a>`) or its [name]; either way the span draws only [name], in its colour.
 * [start] is where the mention begins in the text; [onClick] opens the user's page.
 */
class ATClickSpan(val html: String, val start: Int = 0, val onClick: (() -> Unit)? = null) : ReplacementSpan() {
    /** what the link says: "@name" */
    val name: String = html.substringAfter("\">").substringBefore("</a>")
    val end: Int get() = start + name.length
    private var color: Int? = null

    fun setTextColor(color: Int) {
        this.color = color
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(name).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val old = paint.color
        color?.let { paint.color = it }
        canvas.drawText(name, x, y.toFloat(), paint)
        paint.color = old
    }
}
