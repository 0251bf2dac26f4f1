/*
 * Loads page p of special comments for id as a PageBean of NovelPostBean; unlike the other list
 * calls in this package, no fixed 20 is sent.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelPostBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call

suspend fun CommentRepository.requestSpecialComments(
    id: Int,
    p: Int
): ApiResponse<PageBean<NovelPostBean>> {
    val call: Call<ApiResponse<PageBean<NovelPostBean>>> =
        api.listSpecialComments(id, p)
    return request(call)
}
