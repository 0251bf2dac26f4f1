package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ListenBean
import com.dalrevex.union_basic.network.ApiResponse

private suspend fun ListenRepository.fetchListByStringLambda(
    diversityId: String,
    limit: Int
): ApiResponse<List<ListenBean>> {
    // Named arguments keep diversityId and limit bound even if the API's parameter order changes.
    val call =
        ListenRepository.listenApi.getChangeRecommendList(
            diversityId = diversityId,
            limit = limit
        )
    return call.executeCall()
}
