/*
 * Draws the four-step progress of a money-only refund. setProgress passes the widget's line, icon
 * and text views to showProgress, which RefundGoodsView also uses for its five steps. Both widgets
 * take their colours from the same colour resources.
 */
package com.dalrevex.modulemall.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallViewRefundBinding

/** 售后进度 of a money-only refund: four steps, lit up to the one reached. */
class RefundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding = MallViewRefundBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Expects four words and a step from 0 to 3. It has six lines, so step 3 lights all six.
     */
    fun setProgress(step: Int, words: List<String>) = with(binding) {
        showProgress(step, words, listOf(line0, line1, line2, line3, line4, line5),
            listOf(progressIcon0, progressIcon1, progressIcon2, progressIcon3),
            listOf(progressText0, progressText1, progressText2, progressText3))
    }
}

/** Steps up to [step] and the two half lines before each of them in the main colour, the rest grey. */
internal fun showProgress(step: Int, words: List<String>, lines: List<View>, icons: List<ImageView>, texts: List<TextView>) {
    val context = icons[0].context
    val on = ContextCompat.getColor(context, R.color.common_colorPrimary)
    val off = ContextCompat.getColor(context, R.color.common_gray_color_e9)
    lines.forEachIndexed { i, line -> line.setBackgroundColor(if (i < 2 * step) on else off) }
    // Icons are lit up to and including step. Any drawable is cleared, so an icon shows only its
    // background colour.
    icons.forEachIndexed { i, icon -> icon.setImageDrawable(null); icon.setBackgroundColor(if (i <= step) on else off) }
    texts.forEachIndexed { i, text ->
        text.text = words[i]
        text.setTextColor(ContextCompat.getColor(context, if (i <= step) R.color.common_title_color else R.color.common_color_gray))
    }
}
