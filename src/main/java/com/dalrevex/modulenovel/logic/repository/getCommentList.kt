/*
 * Fetches one page of the user's commented novels, selected by accountId, source and keyword,
 * wrapped as a PageBean.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelBrief
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/** 我的评论列表 */
suspend fun NovelRepository.getCommentList(
    accountId: Int,
    curPage: Int,
    pageSize: Int,
    source: Int,
    keyword: String
): ApiResponse<PageBean<NovelBrief>> {
    return request {
        // The argument order here must match getCommentList on novelService, because the
        // parameters pass through untouched.
        awaitCall(novelService.getCommentList(accountId, curPage, pageSize, source, keyword))
    }
}
