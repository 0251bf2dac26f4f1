/*
 * Loads a page of CommentListItem releases for uid and type; both strings go straight into the
 * Retrofit Call, followed by page and a fixed 20, and request runs it.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.CommentListItem
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call

suspend fun CommentRepository.requestUserReleases(
    uid: String,
    type: String,
    page: Int
): ApiResponse<PageBean<CommentListItem>> {
    val call: Call<ApiResponse<PageBean<CommentListItem>>> =
        api.listUserReleases(uid, type, page, 20)
    return request(call)
}
