/*
 * Forwards diversityId and limit unchanged to changeRecommendList; unlike the paged fetches here,
 * the response holds a plain ListenBean list.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ListenBean
import com.dalrevex.union_basic.network.ApiResponse

private suspend fun ListenRepository.fetchListByStringLambda(
    diversityId: String,
    limit: Int
): ApiResponse<List<ListenBean>> {
    val call =
        ListenRepository.listenApi.changeRecommendList(
            diversityId,
            limit
        )
    return call.executeCall()
}
