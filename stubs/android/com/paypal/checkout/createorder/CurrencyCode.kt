// Plain stand-in for the PayPal checkout SDK (billing, not rebuilt), written from this project's
// callers: only the members they call. It holds the configuration; no payment is ever made.
package com.paypal.checkout.createorder

enum class CurrencyCode { USD }

enum class UserAction { PAY_NOW }
