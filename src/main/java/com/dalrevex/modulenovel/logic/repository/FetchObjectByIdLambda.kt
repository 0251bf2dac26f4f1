/*
 * Sends removeListenShelf for one id and returns executeCall's ApiResponse, whose Any body type
 * leaves the payload untyped.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

private suspend fun ListenRepository.fetchObjectByIdLambda(
    id: Int
): ApiResponse<Any> {
    val call = ListenRepository.listenApi.removeListenShelf(
        id
    )
    return call.executeCall()
}
