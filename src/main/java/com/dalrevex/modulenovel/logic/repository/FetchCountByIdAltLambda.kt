/*
 * Suspends while a myGetListenPost call, built from the id and a fixed 20, is run by executeCall,
 * then returns its ApiResponse unchanged.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelMessageItem
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

private suspend fun ListenRepository.fetchCountByIdAltLambda(
    id: Int
): ApiResponse<PageBean<NovelMessageItem>> {
    val call = ListenRepository.listenApi.myGetListenPost(id, 20)
    return call.executeCall()
}
