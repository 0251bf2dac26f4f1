// Small working replacement of the PayPal checkout SDK's runOnUiThread helper, written from this
// project's callers: runs the block on the main looper (at once when already there, else posted).
package com.paypal.pyplcheckout.sca

import android.os.Handler
import android.os.Looper

fun runOnUiThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}
