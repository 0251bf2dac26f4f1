/*
 * Fetches a ranking list as a PageBean of NovelBrief, chosen by account, size, cycle, thirdId and
 * key.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelBrief
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/** 排行榜单 */
suspend fun NovelRepository.getWordsListNew(
    accountId: Int, size: Int, cycle: Int, thirdId: Int, key: String
): ApiResponse<PageBean<NovelBrief>> {
    return request {
        // The five arguments reach novelService.getWordsListNew in this exact order.
        awaitCall(novelService.getWordsListNew(accountId, size, cycle, thirdId, key))
    }
}
