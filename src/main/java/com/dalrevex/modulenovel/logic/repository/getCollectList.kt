/*
 * Suspending NovelRepository extension that fetches one page of collected novels as a PageBean of
 * NovelBrief.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelBrief
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/** 我的收藏列表 */
suspend fun NovelRepository.getCollectList(
    curPage: Int,
    pageSize: Int,
    id: Int,
    type: Int,
    keyword: String
): ApiResponse<PageBean<NovelBrief>> {
    return request {
        // All five arguments go to the service in their declared order; no paging or keyword
        // checks happen here.
        awaitCall(novelService.getCollectList(curPage, pageSize, id, type, keyword))
    }
}
