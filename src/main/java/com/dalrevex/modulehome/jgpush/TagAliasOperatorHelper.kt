/*
 * One lazily created instance, reached through getInstance, turns each push-service operation
 * callback into a single log line tagged TagAliasOperatorHelper. The context argument is not used.
 */
package com.dalrevex.modulehome.jgpush

import android.content.Context
import cn.jpush.android.api.JPushMessage
import com.dalrevex.union_basic.logger.LoggerManager

/** Receives the results of the push service's tag, alias and mobile-number operations and logs them. */
class TagAliasOperatorHelper private constructor() {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so first calls from several threads still
         * share one instance.
         */
        private val helper by lazy { TagAliasOperatorHelper() }

        @JvmStatic
        fun getInstance() = helper
    }

    fun onTagOperatorResult(context: Context?, message: JPushMessage) = log("tag", message)

    fun onCheckTagOperatorResult(context: Context?, message: JPushMessage) = log("check tag", message)

    fun onAliasOperatorResult(context: Context?, message: JPushMessage) = log("alias", message)

    fun onMobileNumberOperatorResult(context: Context?, message: JPushMessage) = log("mobile number", message)

    private fun log(operation: String, message: JPushMessage) {
        // The message is written through its toString, so the line shows whatever JPushMessage
        // prints.
        LoggerManager.log("$operation operation result: $message", "TagAliasOperatorHelper")
    }
}
