/*
 * Requests listenUrgeRank with page, pageSize and a fixed 20; UrgeList is an import alias for
 * UrgeListBean, here holding FansItemBean entries.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.FansItemBean
import app.novel.bean.UrgeListBean as UrgeList
import com.dalrevex.union_basic.network.ApiResponse

private suspend fun ListenRepository.fetchPairOfIntsLambda(
    page: Int,
    pageSize: Int
): ApiResponse<UrgeList<FansItemBean>> {
    val call = ListenRepository.listenApi.listenUrgeRank(page, pageSize, 20)
    return call.executeCall()
}
