/*
 * A bottom sheet for buying one article of a column. Callers set mColumnId, mArticleId, mPrice and
 * mSubSuccess before showing it. onCreate wires the cancel button, a no-trace subscription toggle
 * and the purchase button. onShow fills in the balance and price text each time the sheet appears.
 * Only a 200 purchase response runs mSubSuccess and closes the sheet.
 */
package com.dalrevex.module_column.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.module_column.databinding.ColumnDialogSubBinding
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.union_basic.ext.showToast

class ColumnSubBottomDialog(context: Context) : BottomPopupView(context) {
    var mSubSuccess: (() -> Unit)? = null;
    var mColumnId = 0
    var mArticleId = 0
    lateinit var binding: ColumnDialogSubBinding
    /**
     * Shown verbatim inside the purchase button text, which is why it is kept as a string.
     */
    var mPrice = "0"

    override fun addInnerContent() {
        binding = ColumnDialogSubBinding.inflate(LayoutInflater.from(bottomPopupContainer.context),bottomPopupContainer,true)
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            cancelTv.setOnClickListener { dismiss() }
            tipTv.setOnClickListener {
                // Sends 1 (subscribe) while unselected, 0 (cancel, as the no-trace list does) while
                // selected. The state flips only after a 200 response, so a failed call leaves it unchanged.
                ColumnRepository.subscribeNoTrace(mColumnId.toString(), if (it.isSelected) 0 else 1)
                    .observe(this@ColumnSubBottomDialog) { result ->
                        result.getOrNull()?.run {
                            if (code == 200) {
                                it.isSelected = !it.isSelected
                                showToast(if (it.isSelected) "无痕迹订阅成功" else "取消无痕迹订阅成功")
                            }
                        }
                    }
            }
            subscribeTv.setOnClickListener {
                // A failed or non-200 result leaves the sheet open and shows no message.
                ColumnRepository.buyArticle(mArticleId).observe(this@ColumnSubBottomDialog) { result ->
                    result.getOrNull()?.run {
                        if (code == 200) {
                            mSubSuccess?.invoke()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Filled in onShow, not onCreate, so field values set between showings and a changed balance
     * appear the next time the sheet opens.
     */
    override fun onShow() {
        super.onShow()
        binding.balanceTv.text = "余额${MyUtils.getUserInfo()?.balance}书币"
        binding.subscribeTv.text = "${mPrice}书币 阅读全文"
    }
}
