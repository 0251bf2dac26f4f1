/*
 * Fetches one page of the automatic-subscription listen list.
 */
package com.dalrevex.modulenovel.logic.repository

/**
获取自动订阅听书列表
 */
suspend fun ListenRepository.getListenAutomaticList(page: Int)= apiCall {
    // Callers choose only page; the second argument is always 20.
    awaitCall(getListenApi().listenAutomaticList(page, 20))
}
