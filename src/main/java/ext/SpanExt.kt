package ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.dalrevex.union_basic.ext.toClickSpan

/** The text with span over range (its last index is the end, exclusive, as the callers count it). */
private fun CharSequence.span(range: IntRange, span: Any): CharSequence =
    SpannableString(this).apply { setSpan(span, range.first, minOf(range.last, length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** The text with range drawn at size px. */
fun String.setTextSizeSpan(range: IntRange, size: Int): CharSequence = span(range, AbsoluteSizeSpan(size))

/** The text with range drawn in color. */
fun CharSequence.colorSpan(range: IntRange, color: Int): CharSequence = span(range, ForegroundColorSpan(color))

/** The text with range drawn in style (Typeface.BOLD ...). */
fun CharSequence.styleSpan(range: IntRange, style: Int): CharSequence = span(range, StyleSpan(style))

/** The text with range a link in color that runs spanClick (the view needs LinkMovementMethod). */
fun CharSequence.setTextSpan(range: IntRange, color: Int, spanClick: () -> Unit): CharSequence =
    toClickSpan(range.first..minOf(range.last, length), color, spanClick)

/** whether a result flag ("1" or "true") says yes */
fun String.isTrue(): Boolean = this == "1" || equals("true", ignoreCase = true)
