/*
 * Requests one page of the auto-play list through novelService.myAutomaticNovel and returns it as
 * a PageBean of NovelSubItem.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelSubItemBean as NovelSubItem
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/** 获取我的自动播放列表 */
suspend fun NovelRepository.getMyAutomaticNovel(page: Int, limit: Int): ApiResponse<PageBean<NovelSubItem>> {
    return request {
        awaitCall(novelService.myAutomaticNovel(page, limit, 20))
    }
}
