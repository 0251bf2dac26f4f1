package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.Novel2 as NovelItemBean
import com.dalrevex.union_basic.network.ApiResponse

/** 加载更多热门推荐 */
suspend fun NovelRepository.getMoreRec(page: Int): ApiResponse<List<NovelItemBean>> {
    return request {
        // Page is passed through unchanged; no range check is made here.
        awaitCall(novelService.getMoreRec(page))
    }
}
