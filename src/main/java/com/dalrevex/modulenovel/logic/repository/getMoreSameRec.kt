/*
 * Loads another batch of similar-book recommendations for the given page, returned as a plain
 * NovelBrief list.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelBrief
import com.dalrevex.union_basic.network.ApiResponse

/** 加载更多相同推荐 */
suspend fun NovelRepository.getMoreSameRec(page: Int): ApiResponse<List<NovelBrief>> {
    return request {
        awaitCall(novelService.getMoreSameRec(page))
    }
}
