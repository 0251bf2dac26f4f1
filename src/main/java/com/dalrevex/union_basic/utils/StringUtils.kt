package com.dalrevex.union_basic.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Text checks and styling helpers.
 */
object StringUtils {
    fun isNotNullOrEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
    fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** [text] with the characters in [range] (end exclusive) drawn in [color] */
    fun colorSpan(text: CharSequence, range: IntRange, color: Int): CharSequence =
        SpannableString(text).apply { setSpan(ForegroundColorSpan(color), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /** [text] with the characters in [range] (end exclusive) drawn [sizePx] pixels high */
    fun sizeSpan(text: CharSequence, range: IntRange, sizePx: Int): CharSequence =
        SpannableString(text).apply { setSpan(AbsoluteSizeSpan(sizePx), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /** sizeSpan and colorSpan under the names the author page calls */
    fun applySizeSpan(text: CharSequence, range: IntRange, sizePx: Int) = sizeSpan(text, range, sizePx)
    fun applyColorSpan(text: CharSequence, range: IntRange, color: Int) = colorSpan(text, range, color)
    fun applyAbsoluteSizeSpan(text: CharSequence, range: IntRange, sizePx: Int) = sizeSpan(text, range, sizePx)

    /** [text] with the characters in [range] (end exclusive) drawn in [color] */
    fun toColorSpan(text: CharSequence, range: IntRange, color: Int): CharSequence =
        SpannableString(text).apply { setSpan(ForegroundColorSpan(color), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /** [tv] shows [text] (its own text when null) with [sub] (else [range]) drawn [sizeSp] sp high; returns [tv] */
    fun setTextSizeSpan(tv: TextView, text: CharSequence?, sub: String, range: IntRange, sizeSp: Float): TextView {
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, tv.resources.displayMetrics).toInt()
        return span(tv, text, sub, range, AbsoluteSizeSpan(px))
    }

    /** [tv] shows [text] (its own text when null) with [sub] (else [range]) in the colour [colorRes]; returns [tv] */
    fun setTextColorSpan(tv: TextView, text: CharSequence?, sub: String, range: IntRange, colorRes: Int): TextView =
        span(tv, text, sub, range, ForegroundColorSpan(ContextCompat.getColor(tv.context, colorRes)))

    private fun span(tv: TextView, text: CharSequence?, sub: String, range: IntRange, what: Any): TextView {
        val s = SpannableString(text ?: tv.text)
        val at = if (sub.isEmpty()) -1 else s.indexOf(sub)
        val start = if (at >= 0) at else range.first
        s.setSpan(what, start, if (at >= 0) at + sub.length else range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = s
        return tv
    }
}
