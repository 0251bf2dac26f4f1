package com.dalrevex.modulemy.logic.repository

import app.bean.TicketBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 精选券记录
 * @param dateRange    时间筛选区间
 * @param page         页码
 */
internal suspend fun selectionTicketLogsRequest(dateRange: String, page: Int): ApiResponse<PageBean<TicketBean>> {
    // This returns TicketBean pages; dateRange and page are passed
    // through unchanged.
    return UserRepository.instance.run {
        UserRepository.instance.userServiceOf().getSelectionTicketLogs(dateRange, page, 20).let {
            executeRequest(it)
        }
    }
}
