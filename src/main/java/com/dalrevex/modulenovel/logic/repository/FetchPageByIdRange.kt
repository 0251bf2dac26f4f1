/*
 * Fetches the listen fans ranking for an id and a dateType.
 */
package com.dalrevex.modulenovel.logic.repository

/**
获取听书粉丝榜
 */
suspend fun ListenRepository.getListenFansRank(id: Int, dateType: Int)= apiCall {
    // id and dateType pass through unchanged; the third argument is always 20.
    awaitCall(getListenApi().listenFansRank(id, dateType, 20))
}
