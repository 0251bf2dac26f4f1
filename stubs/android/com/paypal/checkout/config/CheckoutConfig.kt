// Plain stand-in for the PayPal checkout SDK (billing, not rebuilt), written from this project's
// callers: only the members they call. It holds the configuration; no payment is ever made.
package com.paypal.checkout.config

import android.app.Application
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction

class CheckoutConfig(
    val application: Application,
    val clientId: String,
    val environment: Environment,
    val returnUrl: String,
    val currencyCode: CurrencyCode,
    val userAction: UserAction,
    val settingsConfig: SettingsConfig,
    val paymentButtonIntent: PaymentButtonIntent
)

class SettingsConfig(val loggingEnabled: Boolean, val showWebCheckout: Boolean)

enum class Environment { LIVE }

enum class PaymentButtonIntent { CAPTURE }
