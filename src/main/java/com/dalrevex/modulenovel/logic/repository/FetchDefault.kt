/*
 * Suspending ListenRepository extension that awaits the listen index call inside apiCall.
 */
package com.dalrevex.modulenovel.logic.repository

/**
获取听书首页
 */
suspend fun ListenRepository.getListenIndex()= apiCall {
    awaitCall(getListenApi().listenIndex())
}
