/*
 * Suspends until userService.submitText finishes with the given params string, then returns its
 * ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun UserRepository.requestSubmitText(params: String): ApiResponse<Any> {
    return userService.submitText(params).await()
}
