/*
 * Loads a page of released special posts, typed through the ChapterPostBean alias of
 * NovelPostBean, by building a Retrofit Call and passing it to request.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelPostBean as ChapterPostBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call

suspend fun CommentRepository.requestUserReleaseSpecialPosts(
    uid: Int,
    page: Int
): ApiResponse<PageBean<ChapterPostBean>> {
    // Only page and a fixed 20 reach the Call.
    val call: Call<ApiResponse<PageBean<ChapterPostBean>>> =
        api.listUserReleaseSpecialPosts(page, 20)
    return request(call)
}
