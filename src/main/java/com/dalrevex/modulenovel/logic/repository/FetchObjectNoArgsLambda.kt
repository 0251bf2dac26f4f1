/*
 * Issues clearListenReadLog, which takes no arguments, and returns executeCall's untyped
 * ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

private suspend fun ListenRepository.fetchObjectNoArgsLambda(): ApiResponse<Any> {
    val call = ListenRepository.listenApi.clearListenReadLog()
    return call.executeCall()
}
