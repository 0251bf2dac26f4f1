/*
 * Builds bestListenList for the id with a fixed 20 and returns whatever ApiResponse executeCall
 * produces for the ListenBean page.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ListenBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

private suspend fun ListenRepository.fetchCountByIdLambda(
    id: Int
): ApiResponse<PageBean<ListenBean>> {
    val call = ListenRepository.listenApi.bestListenList(id, 20)
    return call.executeCall()
}
