/*
 * Builds a Retrofit Call for chapter replies from id, p and lr plus a fixed 20, then returns
 * whatever the repository's request yields as a CommentPage of CommentItemBean.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentPage
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call

suspend fun CommentRepository.requestChapterReplies(
    id: Int,
    p: Int,
    lr: Int
): ApiResponse<CommentPage<CommentItemBean>> {
    val call: Call<ApiResponse<CommentPage<CommentItemBean>>> =
        api.listChapterReplies(id, p, lr, 20)
    return request(call)
}
