package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

private suspend fun ListenRepository.fetchStringAndIntLambda(
    id: Int,
    name: String
): ApiResponse<String> {
    // Named arguments keep id and name bound correctly if parameters are reordered.
    val call = ListenRepository.listenApi.removeListenGroup(
        id = id,
        name = name
    )
    return call.executeCall()
}
