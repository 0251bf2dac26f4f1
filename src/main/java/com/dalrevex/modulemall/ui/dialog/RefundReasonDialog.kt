/*
 * A bottom sheet where the user picks one of three refund reasons and confirms the choice. Each
 * reason's click handler selects its own view and clears the other two, so the views' selected
 * flags work as a single-choice group. On confirm, the selected view's text is passed to
 * reasonSelectedListener and the sheet closes. The extension properties at the end give the
 * binding's views the names this class uses.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulemall.databinding.MallDialogRefundReasonBinding

class RefundReasonDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: MallDialogRefundReasonBinding

    /**
     * Receives the chosen reason text, or an empty string if none was picked; it must be set
     * before confirm is tapped to receive anything.
     */
    var reasonSelectedListener: ((String) -> Unit)? = null

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onReasonOneClick(binding: MallDialogRefundReasonBinding, view: View) {
        // Selects this view and clears the other two, so at most one reason is selected at a time.
        view.isSelected = true
        binding.outOfStockText.isSelected = false
        binding.breakageText.isSelected = false
    }

    private fun onReasonTwoClick(binding: MallDialogRefundReasonBinding, view: View) {
        view.isSelected = true
        binding.noReasonText.isSelected = false
        binding.breakageText.isSelected = false
    }

    private fun onReasonThreeClick(binding: MallDialogRefundReasonBinding, view: View) {
        view.isSelected = true
        binding.noReasonText.isSelected = false
        binding.outOfStockText.isSelected = false
    }

    private fun onConfirmClick(binding: MallDialogRefundReasonBinding, view: View) {
        // The views are checked in this order and the first selected one wins; with no pick the
        // listener still runs, with an empty string.
        val reason = when {
            binding.noReasonText.isSelected -> binding.noReasonText.text.toString()
            binding.outOfStockText.isSelected -> binding.outOfStockText.text.toString()
            binding.breakageText.isSelected -> binding.breakageText.text.toString()
            else -> ""
        }
        reasonSelectedListener?.invoke(reason)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            closeImage.setColorFilter(ColorUtils.getColor(R.color.common_title_gray_color))
            closeImage.setOnClickListener { onCloseClick(it) }
            noReasonText.setOnClickListener { onReasonOneClick(binding, it) }
            outOfStockText.setOnClickListener { onReasonTwoClick(binding, it) }
            breakageText.setOnClickListener { onReasonThreeClick(binding, it) }
            ensureButton.setOnClickListener { onConfirmClick(binding, it) }
        }
    }

    override fun addInnerContent() {
        // Inflate the view binding straight into the bottom container
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        // binding is lateinit and only assigned here, and onCreate reads it to wire the clicks.
        binding = MallDialogRefundReasonBinding.inflate(inflater, bottomPopupContainer, true)
    }
}

// The names this dialog reads its binding's views under.
private val MallDialogRefundReasonBinding.noReasonText get() = noReasonTv
private val MallDialogRefundReasonBinding.outOfStockText get() = outofstockTv
private val MallDialogRefundReasonBinding.breakageText get() = breakageTv
private val MallDialogRefundReasonBinding.closeImage get() = ivClose
private val MallDialogRefundReasonBinding.ensureButton get() = ensureBtn
