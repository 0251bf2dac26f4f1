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

/** this text with the characters in [range] (end exclusive) a link in [color] that runs [onClick] (the view needs LinkMovementMethod) */
fun CharSequence.toClickSpan(range: IntRange, color: Int, onClick: () -> Unit): CharSequence =
    SpannableString(this).apply {
        setSpan(object : android.text.style.ClickableSpan() {
            override fun onClick(widget: android.view.View) = onClick()
            override fun updateDrawState(ds: android.text.TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
