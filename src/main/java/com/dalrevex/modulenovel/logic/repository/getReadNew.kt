/*
 * Fetches the text of one chapter, identified by accountId, novelId and chapterId, through the
 * service's getReadNew call.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelChapterContentBean as NovelChapterContent
import com.dalrevex.union_basic.network.ApiResponse

/** 获取小说正文 */
suspend fun NovelRepository.getReadNew(
    accountId: Int,
    novelId: Int,
    chapterId: Int
): ApiResponse<NovelChapterContent> {
    return request {
        // The awaited reply is the NovelChapterContent bean wrapped in ApiResponse.
        awaitCall(novelService.getReadNew(accountId, novelId, chapterId))
    }
}
