package com.dalrevex.modulemy.ui.activity

import app.bean.ScanLoginBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityQrCodeBinding
import com.dalrevex.union_basic.ext.showToast
import com.google.gson.Gson

/**
 * Scans the QR code a web or PC page shows to log in there ({expire, platform, uuid} as JSON); a
 * good one opens the confirmation (/my/activity/scan_login). The camera is a device: a scan's text
 * comes to [onScanResult].
 */
@Route(path = "/my/activity/scan_login_web")
class ScanLoginWebActivity : BaseBindingActivity<MyActivityQrCodeBinding>() {

    override fun initData() {
        binding.permissionTipsTv.text = "将二维码放入框内，即可自动扫描"
        binding.returnButton.setOnClickListener { finish() }
    }

    /** the text of a scanned code */
    fun onScanResult(text: String) {
        val code = runCatching { Gson().fromJson(text, ScanLoginBean::class.java) }.getOrNull()
        when {
            code?.uuid.isNullOrEmpty() -> "无法识别的二维码".showToast()
            code!!.expire < System.currentTimeMillis() / 1000 -> "二维码已过期，请刷新后重试".showToast()
            else -> {
                ARouter.getInstance().build("/my/activity/scan_login")
                    .withString("mUuid", code.uuid)
                    .withString("mPlatform", code.platform)
                    .navigation()
                finish()
            }
        }
    }
}
