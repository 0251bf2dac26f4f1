package com.dalrevex.modulemy.utils

import android.app.Activity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * Prepares the carrier SDK's authorization page for one-key login (or for binding the phone of
 * the social account [socialType]/[accessToken]). The SDK here is a plain stand-in without a page
 * of its own, so there is nothing on it to set up; the answer comes through the helper's listener.
 */
class OneKeyAuthTask(
    private val activity: Activity,
    private val helper: PhoneNumberAuthHelper,
    private val socialType: String,
    private val accessToken: String,
) {
    fun start() {}
}
