/*
 * Passes page and pageSize straight to categoryListenList, adds a fixed third argument of 20, and
 * returns executeCall's ListenBean page response.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ListenBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

private suspend fun ListenRepository.fetchPairOfIntsCountLambda(
    page: Int,
    pageSize: Int
): ApiResponse<PageBean<ListenBean>> {
    val call = ListenRepository.listenApi.categoryListenList(page, pageSize, 20)
    return call.executeCall()
}
