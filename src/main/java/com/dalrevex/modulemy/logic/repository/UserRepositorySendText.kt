/*
 * Suspends until userService.sendText finishes with the given params string, then returns its
 * ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun UserRepository.requestSendText(params: String): ApiResponse<Any> {
    return userService.sendText(params).await()
}
