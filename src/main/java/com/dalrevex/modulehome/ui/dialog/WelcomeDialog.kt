/*
 * A centered popup whose view binding is inflated into the popup container. After super.onCreate,
 * three clicks are wired: the privacy text opens the user agreement URL in the common webview;
 * agree stores the flag, dismisses and calls back; disagree only dismisses and calls back.
 */
package com.dalrevex.modulehome.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulehome.databinding.HomeDialogWelcomeBinding
import com.dalrevex.union_basic.utils.StorageUtil

/**
 * The first-launch consent: agreeing records it (mmkv_first_key = false, so the start tasks and
 * the ad flow run from now on) before onPositiveClick; disagreeing closes the app's start.
 */
class WelcomeDialog(
    context: Context,
    private val onPositiveClick: () -> Unit,
    private val onNegativeClick: () -> Unit
) : CenterPopupView(context) {

    /**
     * Filled in addInnerContent. onCreate reads it only after super.onCreate has run.
     */
    lateinit var binding: HomeDialogWelcomeBinding

    override fun addInnerContent() {
        binding = HomeDialogWelcomeBinding.inflate(LayoutInflater.from(centerPopupContainer.context), centerPopupContainer, true)
    }

    override fun onCreate() {
        super.onCreate()
        binding.privacyTv.setOnClickListener {
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", CommonBean.getUserAgreementUrl())
                .navigation()
        }
        binding.agreeButton.setOnClickListener {
            // The flag is written before dismiss and the callback, so whatever onPositiveClick
            // starts already sees consent recorded.
            StorageUtil.putBoolean("mmkv_first_key", false)
            dismiss()
            onPositiveClick()
        }
        binding.disagreeButton.setOnClickListener {
            dismiss()
            onNegativeClick()
        }
    }
}
