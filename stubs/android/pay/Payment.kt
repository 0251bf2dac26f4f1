// Plain stand-ins for the app's payment steps over the billing services (Alipay, WeChat Pay and
// PayPal checkout; billing is not rebuilt), written from RechargeActivity's and PaySelectedActivity's calls: only the
// members it calls. Every payment answers unpaid; only a test's own call may set PayStandIn.paid.
package pay

import android.app.Activity
import com.jeremyliao.liveeventbus.LiveEventBus

/** What the billing stand-ins answer: unpaid unless a test sets paid. */
object PayStandIn {
    @JvmField
    var paid = false
}

/** Alipay: pays the server's order string; onPaid runs only for a paid answer. */
class PaymentDialog(private val activity: Activity, private val order: String, private val onPaid: () -> Unit) {
    /** the mall's form: the answer goes to callback */
    constructor(activity: Activity, order: String, callback: Callback) : this(activity, order, { callback.onPaySuccess() })

    interface Callback {
        fun onPaySuccess()
    }

    fun pay() {
        activity.runOnUiThread { if (PayStandIn.paid) onPaid() }
    }

    fun show() = pay()
}

/** WeChat Pay: pays the server's pay request; the answer comes back as wx_pay_result ("1" paid). */
class PaymentHandler(private val activity: Activity, private val appId: String, private val request: String) {
    fun pay() {
        activity.runOnUiThread { LiveEventBus.get("wx_pay_result", String::class.java).post(if (PayStandIn.paid) "1" else "0") }
    }
}

/** PayPal checkout of the server's order: paymentSuccess(orderId, payerId) when paid, else paymentFailed(message). */
class PaypalPayDialog(
    private val activity: Activity,
    private val orderId: String,
    private val paymentSuccess: (String, String) -> Unit,
    private val paymentFailed: (String) -> Unit
) {
    fun startPay() {
        activity.runOnUiThread { if (PayStandIn.paid) paymentSuccess(orderId, "PAYER") else paymentFailed("支付未完成") }
    }
}
