/*
 * Opens the invite page as a webview page and, once super.initData has set that up, shows the
 * invite bottom dialog over its root view.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.ui.widget.WebViewActivity
import com.dalrevex.modulemy.ui.dialog.InviteBottomDialog

/**
 * 邀请
 */
@Route(path = "/my/activity/invite")
class InviteActivity : WebViewActivity() {
    /**
     * 邀请对话框
     */
    private val inviteDialog by lazy {
        InviteBottomDialog(this)
    }

    override fun initData() {
        super.initData()
        // Taps outside do not dismiss the dialog, and no shadow backdrop is drawn. The dialog
        // instance is created lazily on first use and reused on later calls.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .W(true)
            .Z(true)
            .e0(true)
            .R(true)
            .O(false)
            .T(true)
            .atView(binding.root)
            .hasShadowBg(false)
            .asCustom(inviteDialog)
            .show()
    }
}
