/*
 * Centered popup that shows a fixed message and runs onEnsure when the ensure button is tapped.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulemy.R

/**
 * Open for subclassing; mContent is fixed at construction and shown once in onCreate().
 */
open class SuccessDialog(context: Context, private val mContent: String, private val onEnsure: () -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.content_tv).text = mContent
        findViewById<Button>(R.id.ensure_btn).setOnClickListener {
            onEnsureClick(it)
        }
    }

    /**
     * Only forwards to onEnsure and does not dismiss, so closing the popup is left to the
     * callback.
     */
    private fun onEnsureClick(view: View) {
        onEnsure()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_success_layout
    }
}
