/*
 * Calls atMeList with the id, a fixed 20 and the literal "listen", then returns executeCall's
 * ApiResponse holding a NovelMessageItem page.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelMessageItem
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

private suspend fun ListenRepository.fetchDetailByIdLambda(
    id: Int
): ApiResponse<PageBean<NovelMessageItem>> {
    val call = ListenRepository.listenApi.atMeList(id, 20, "listen")
    return call.executeCall()
}
