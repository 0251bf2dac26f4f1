/*
 * Removes bookshelf entries by handing novelIds straight to novelService.deleteBookshelf, with an
 * untyped ApiResponse as the result.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun NovelRepository.deleteBookshelf(
    novelIds: String
): ApiResponse<Any> {
    // The service call is awaited inside request, and request's value is returned as is.
    return request {
        awaitCall(novelService.deleteBookshelf(novelIds))
    }
}
