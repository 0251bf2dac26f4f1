/*
 * Handles dialog payment success the same way as the WeChat path: toast, post
 * "order_details_reload" as true, and finish the activity.
 */
package com.dalrevex.modulemall.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.union_basic.ext.showToast
import pay.PaymentDialog

class PaySuccessCallback(private val activity: PaySelectedActivity) : PaymentDialog.Callback {
    override fun onPaySuccess() {
        showToast("支付成功")
        LiveEventBus.get<Boolean>("order_details_reload").post(true)
        activity.finish()
    }
}
