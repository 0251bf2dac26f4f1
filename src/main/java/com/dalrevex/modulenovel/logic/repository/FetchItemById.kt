/*
 * Awaits listenDeatil for one id inside apiCall and returns apiCall's result.
 */
package com.dalrevex.modulenovel.logic.repository

/**
获取听书详情
 */
suspend fun ListenRepository.getListenDetailById(id: Int)= apiCall {
    awaitCall(getListenApi().listenDeatil(id))
}
