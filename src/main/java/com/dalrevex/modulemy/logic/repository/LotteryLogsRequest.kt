/*
 * Fetches one page of lottery records filtered by date range and returns the ApiResponse from
 * executeRequest.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLogBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 抽奖记录
 * @param dateRange    时间筛选区间
 * @param page         页码
 */
internal suspend fun lotteryLogsRequest(dateRange: String, page: Int): ApiResponse<PageBean<RecordLogBean>> {
    return UserRepository.instance.run {
        // The page size is fixed at 20 per request.
        UserRepository.instance.userServiceOf().getLotteryLogs(dateRange, page, 20).let {
            executeRequest(it)
        }
    }
}
