/*
 * Bottom sheet that shows the user's current 书币 balance, tints its icon with the theme color and
 * offers buttons to close or open the recharge route.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelDialogNotEnoughGoldBinding

class NotEnoughGoldDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: NovelDialogNotEnoughGoldBinding
    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun onRechargeClick(view: View?) {
        // Opens the recharge route without dismissing this sheet.
        ARouter.getInstance().build("/my/activity/recharge").navigation()
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            attentionIv.setColorFilter(UnionColorUtils.getThemeColor())
            cancelBtn.setOnClickListener(::onCloseClick)
            rechargeBtn.setOnClickListener(::onRechargeClick)
        }
    }

    override fun addInnerContent() {
        binding = NovelDialogNotEnoughGoldBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true,
        )
    }

    /**
     * 刷新用户书币
     */
    fun refreshBalance() {
        // Skips the update if addInnerContent has not yet inflated the view; a null user info
        // shows as null inside the text.
        if (this@NotEnoughGoldDialog::binding.isInitialized) {
            binding.goldTv.text =
                "当前书币余额：${MyUtils.getUserInfo()?.userGold2}书币"
        }
    }

    override fun onShow() {
        super.onShow()
        // Rewrites the balance on each show, so a reused instance shows the latest value.
        binding.goldTv.text =
            "当前书币余额：${MyUtils.getUserInfo()?.userGold2}书币"

    }
}
