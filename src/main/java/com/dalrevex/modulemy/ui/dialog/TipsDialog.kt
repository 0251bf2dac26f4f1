package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulemy.R

/**
 * @属性: 提示框
 */
class TipsDialog(context: Context, val mBlock : () -> Unit) : CenterPopupView(context) {

    var tipsContent = ""

    /**
     * tipsContent is read here rather than in onCreate(), so it can be set after construction and before
     * onShow() runs.
     */
    override fun onShow() {
        super.onShow()
        findViewById<TextView>(R.id.tips_tv).text = tipsContent
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.ensure_btn).setOnClickListener {
            onEnsureClick(it)
        }
    }

    /**
     * mBlock runs after the base dismiss(), on every call.
     */
    override fun dismiss() {
        super.dismiss()
        mBlock()
    }

    private fun onEnsureClick(view: View) {
        super.dismiss()
        mBlock()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_tips_layout
    }
}
