/*
 * Fetches the listen mark list for an id and a dateType.
 */
package com.dalrevex.modulenovel.logic.repository

/**
获取听书标签列表
 */
suspend fun ListenRepository.getListenMarkList(id: Int, dateType: Int)= apiCall {
    // The third argument is fixed at 20, as in getListenFansRank.
    awaitCall(getListenApi().listenMarkList(id, dateType, 20))
}
