package com.dalrevex.union_basic.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/** this text with the characters in [range] (end exclusive) drawn [sizePx] pixels high */
fun CharSequence.setSizeSpan(range: IntRange, sizePx: Int): CharSequence =
    SpannableString(this).apply { setSpan(AbsoluteSizeSpan(sizePx), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** this text with the characters in [range] (end exclusive) drawn in [color] */
fun CharSequence.setColorSpan(range: IntRange, color: Int): CharSequence =
    SpannableString(this).apply { setSpan(ForegroundColorSpan(color), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
