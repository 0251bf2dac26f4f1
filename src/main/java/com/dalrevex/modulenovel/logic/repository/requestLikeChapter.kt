/*
 * Sends a like action for a chapter comment, passing commentId, action and novelId unchanged into
 * the Retrofit Call and returning the repository's request result.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call

suspend fun CommentRepository.requestLikeChapter(
    commentId: Int,
    action: Int,
    novelId: Int
): ApiResponse<Any> {
    val call: Call<ApiResponse<Any>> =
        api.likeChapter(commentId, action, novelId)
    return request(call)
}
