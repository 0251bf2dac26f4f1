/*
 * Awaits the listen directory call for one id, forwarding baseUrl unchanged.
 */
package com.dalrevex.modulenovel.logic.repository

/**
获取听书目录
 */
suspend fun ListenRepository.getListenDirectory(id: Int, baseUrl: String)= apiCall {
    awaitCall(getListenApi().listenDirectory(id, baseUrl))
}
