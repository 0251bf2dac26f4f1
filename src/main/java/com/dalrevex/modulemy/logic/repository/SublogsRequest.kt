/*
 * Fetches one page of study-circle coin income and expense records for a date range through
 * executeRequest.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLogBean as RecordLog
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 学圈币收支
 * @param dateRange    时间筛选区间
 * @param page         页码
 */
internal suspend fun sublogsRequest(dateRange: String, page: Int): ApiResponse<PageBean<RecordLog>> {
    return UserRepository.instance.run {
        // The page size is fixed at 20, and dateRange and page pass through unchanged.
        UserRepository.instance.userServiceOf().getSublogs(dateRange, page, 20).let {
            executeRequest(it)
        }
    }
}
