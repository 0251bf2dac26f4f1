/*
 * Makes part of a TextView's text a tappable link with no underline. The existing text is copied
 * into a SpannableString carrying a ClickableSpan, and the view gets LinkMovementMethod so that
 * touches reach the span.
 */
package com.dalrevex.union_basic.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Makes the characters in [range] (end exclusive) a link in colour [getColor] (a colour resource) that runs [onClick]. */
fun TextView.setClickableSpan(range: IntRange, getColor: Int, onClick: () -> Unit) {
    // The colour is resolved once here, so updateDrawState only assigns it on each redraw.
    val color = ContextCompat.getColor(context, getColor)
    text = SpannableString(text).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without this movement method the span is still drawn, but taps never call onClick.
    movementMethod = LinkMovementMethod.getInstance()
}
