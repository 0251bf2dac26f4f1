/*
 * A centred XPopup that inflates its layout in addInnerContent and, in onCreate, shows the prize
 * name and dismisses itself from either the confirm or the close button.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulemy.databinding.MyDialogPrizeBinding

/** The lottery's result: the prize drawn. */
class PrizeDialog(context: Context, private val prizeName: String) : CenterPopupView(context) {
    lateinit var binding: MyDialogPrizeBinding

    override fun addInnerContent() {
        // Attaches the view to the centre container and sets binding, which onCreate depends on
        // being done first.
        binding = MyDialogPrizeBinding.inflate(LayoutInflater.from(centerPopupContainer.context), centerPopupContainer, true)
    }

    override fun onCreate() {
        binding.tvPrize.text = "恭喜抽中 $prizeName"
        binding.tvConfirm.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
