// Plain stand-in for the PayPal checkout SDK (billing, not rebuilt), written from this project's
// callers: only the members they call. It holds the configuration; no payment is ever made.
package com.paypal.checkout

import com.paypal.checkout.config.CheckoutConfig

object PayPalCheckout {
    private var config: CheckoutConfig? = null

    @JvmStatic
    fun setConfig(checkoutConfig: CheckoutConfig) {
        config = checkoutConfig
    }
}
