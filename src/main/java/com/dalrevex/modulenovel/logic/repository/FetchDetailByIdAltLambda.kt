/*
 * Fetches a NovelMessageItem page through myGetListenEpisodePost, passing the id and a fixed 20,
 * and returns the executeCall result as is.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelMessageItem
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

private suspend fun ListenRepository.fetchDetailByIdAltLambda(
    id: Int
): ApiResponse<PageBean<NovelMessageItem>> {
    val call = ListenRepository.listenApi.myGetListenEpisodePost(id, 20)
    return call.executeCall()
}
