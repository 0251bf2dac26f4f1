/*
 * Fetches one page of the cumulative word-count ranking for a region and key, as a PageBean of
 * NovelBrief.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelBrief
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/** 排行榜单（累计字数榜） */
suspend fun NovelRepository.getWordnumList(
    region: Int,
    curPage: Int,
    pageSize: Int,
    key: String
): ApiResponse<PageBean<NovelBrief>> {
    return request {
        // Paging values pass unchanged to the service, so their range is whatever getWordnumList
        // accepts.
        awaitCall(novelService.getWordnumList(region, curPage, pageSize, key))
    }
}
