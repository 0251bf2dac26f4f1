/*
 * Draws the five-step progress of a refund whose goods go back, by handing its bound views to
 * showProgress in RefundView.kt.
 */
package com.dalrevex.modulemall.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalrevex.modulemall.databinding.MallViewRefundGoodsBinding

/** 售后进度 of a refund whose goods go back: five steps, lit up to the one reached. */
class RefundGoodsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding = MallViewRefundGoodsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Expects five words and a step from 0 to 4. It has eight lines, two before each step after
     * the first, so step 4 lights all eight.
     */
    fun setProgress(step: Int, words: List<String>) = with(binding) {
        showProgress(step, words, listOf(line0, line1, line2, line3, line4, line5, line6, line7),
            listOf(progressIcon0, progressIcon1, progressIcon2, progressIcon3, progressIcon4),
            listOf(progressText0, progressText1, progressText2, progressText3, progressText4))
    }
}
