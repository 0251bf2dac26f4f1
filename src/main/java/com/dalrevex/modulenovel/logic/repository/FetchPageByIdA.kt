/*
 * Fetches one page of the hot listen list through apiCall.
 */
package com.dalrevex.modulenovel.logic.repository

/**
获取热门听书列表
 */
suspend fun ListenRepository.getHotListenList(page: Int)= apiCall {
    // The second argument is always 20; callers choose only the page.
    awaitCall(getListenApi().hotListenList(page, 20))
}
