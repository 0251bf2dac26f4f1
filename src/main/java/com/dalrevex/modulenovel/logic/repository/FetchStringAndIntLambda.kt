/*
 * Passes id and name, in that order, to removeListenGroup and returns executeCall's response with
 * a String body.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

private suspend fun ListenRepository.fetchStringAndIntLambda(
    id: Int,
    name: String
): ApiResponse<String> {
    val call = ListenRepository.listenApi.removeListenGroup(
        id,
        name
    )
    return call.executeCall()
}
