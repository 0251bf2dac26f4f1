/*
 * Shows a centered notice from novel_dialog_sign_hand whose know_btn only closes it.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.Button
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulenovel.R

class SignHandDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_sign_hand
    }

    override fun onCreate() {
        super.onCreate()
        // The layout must contain know_btn; a null result here would throw when the listener is
        // set.
        findViewById<Button>(R.id.know_btn).setOnClickListener {
            dismiss()
        }
    }
}
