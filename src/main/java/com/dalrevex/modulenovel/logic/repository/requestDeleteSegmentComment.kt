/*
 * Deletes a segment comment by its id, handing the Retrofit Call to the repository's request and
 * returning its ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call

suspend fun CommentRepository.requestDeleteSegmentComment(
    commentId: Int
): ApiResponse<Any> {
    val call: Call<ApiResponse<Any>> =
        api.deleteSegmentComment(commentId)
    return request(call)
}
