/*
 * Loads one page of the user's novel posts as a PageBean of MyPostNovelBean.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.MyPostNovelBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call

suspend fun CommentRepository.requestUserNovelPosts(
    page: Int
): ApiResponse<PageBean<MyPostNovelBean>> {
    // Only the page comes from the caller; 20 is always sent as the second argument before request
    // runs the Call.
    val call: Call<ApiResponse<PageBean<MyPostNovelBean>>> =
        api.listUserNovelPosts(page, 20)
    return request(call)
}
