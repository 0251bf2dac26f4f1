/*
 * Wraps one launched coroutine with chainable callbacks: block runs in the given context, IO by
 * default, while onSuccess, onError and onFinally run in the launching scope, by default a shared
 * MainScope. The job starts in the constructor, so callbacks must be attached before the launched
 * body resumes. That holds when they are chained right after creation on the main thread.
 */
package com.dalrevex.libfeatures.reader.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * One piece of background work with callbacks: block runs in context (IO by default); onSuccess
 * and onError run on the main thread afterwards, then onFinally in either case.
 */
class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) {
    /**
     * Read only when the launched body reaches them, so a callback set after that point is
     * skipped.
     */
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null
    private var finallyAction: (suspend CoroutineScope.() -> Unit)? = null

    val job = scope.launch {
        try {
            val value = withContext(context) { block() }
            success?.invoke(this, value)
        } catch (e: Throwable) {
            // Catches every Throwable, including the cancellation from cancel() and a throw from
            // success.
            error?.invoke(this, e)
        }
        // Runs after either branch unless error itself throws.
        finallyAction?.invoke(this)
    }

    fun onSuccess(action: suspend CoroutineScope.(T) -> Unit): Coroutine<T> = apply { success = action }

    fun onError(action: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> = apply { error = action }

    fun onFinally(action: suspend CoroutineScope.() -> Unit): Coroutine<T> = apply { finallyAction = action }

    fun cancel() = job.cancel()

    companion object {
        private val scope = MainScope()

        fun <T> async(
            scope: CoroutineScope = this.scope,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, block)

        fun <T> execute(
            scope: CoroutineScope = this.scope,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, block)

        fun <T> launch(
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, block)
    }
}
