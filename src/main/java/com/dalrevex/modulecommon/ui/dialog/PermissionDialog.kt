package com.dalrevex.modulecommon.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.dalrevex.modulecommon.databinding.CommonDialogPermissionLayoutBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * Tells why a permission is needed before it is asked for; the callback hears true when the user
 * agrees, false when they decline.
 */
class PermissionDialog(context: Context) : CenterPopupView(context) {
    private var tip = ""
    private var callBack: ((Boolean) -> Unit)? = null
    lateinit var binding: CommonDialogPermissionLayoutBinding

    fun setTipString(tip: String) {
        this.tip = tip
    }

    fun setCallBack(callBack: (Boolean) -> Unit) {
        this.callBack = callBack
    }

    override fun addInnerContent() {
        binding = CommonDialogPermissionLayoutBinding.inflate(LayoutInflater.from(centerPopupContainer.context), centerPopupContainer, true)
    }

    override fun onCreate() {
        super.onCreate()
        binding.tipsTv.text = tip
        binding.ensureBtn.setOnClickListener { dismiss(); callBack?.invoke(true) }
        binding.cancleBtn.setOnClickListener { dismiss(); callBack?.invoke(false) }
    }
}
