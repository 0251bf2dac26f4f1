/*
 * Fetches one page of recently updated listen items through apiCall.
 */
package com.dalrevex.modulenovel.logic.repository

/**
获取最近更新的听书列表
 */
suspend fun ListenRepository.getLastUpdateListenList(page: Int)= apiCall {
    // As with the hot list, the second argument is fixed at 20.
    awaitCall(getListenApi().lastUpdateListenList(page, 20))
}
