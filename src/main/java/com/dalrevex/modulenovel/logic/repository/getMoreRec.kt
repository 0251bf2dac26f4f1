/*
 * Loads another batch of popular recommendations, returned as a plain list of NovelBrief without
 * page metadata.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelBrief
import com.dalrevex.union_basic.network.ApiResponse

/** 加载更多热门推荐 */
suspend fun NovelRepository.getMoreRec(page: Int): ApiResponse<List<NovelBrief>> {
    return request {
        awaitCall(novelService.getMoreRec(page))
    }
}
