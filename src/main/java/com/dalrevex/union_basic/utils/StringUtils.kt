package com.dalrevex.union_basic.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * Text checks and styling helpers.
 */
object StringUtils {
    fun isNotNullOrEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /** [text] with the characters in [range] (end exclusive) drawn in [color] */
    fun colorSpan(text: CharSequence, range: IntRange, color: Int): CharSequence =
        SpannableString(text).apply { setSpan(ForegroundColorSpan(color), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /** [text] with the characters in [range] (end exclusive) drawn [sizePx] pixels high */
    fun sizeSpan(text: CharSequence, range: IntRange, sizePx: Int): CharSequence =
        SpannableString(text).apply { setSpan(AbsoluteSizeSpan(sizePx), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
