/*
 * Deletes a booklist comment by its id, handing the Retrofit Call to the repository's request and
 * returning its ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call

suspend fun CommentRepository.requestDeleteBooklistComment(
    commentId: Int
): ApiResponse<Any> {
    val call: Call<ApiResponse<Any>> =
        api.deleteBooklistComment(commentId)
    return request(call)
}
