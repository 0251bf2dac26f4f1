/*
 * Fetches one page of prop records for a date range through executeRequest.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLogBean as RecordLog
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 道具记录
 * @param dateRange    时间筛选区间
 * @param page         页码
 */
internal suspend fun propsLogsRequest(dateRange: String, page: Int): ApiResponse<PageBean<RecordLog>> {
    return UserRepository.instance.run {
        // RecordLog is an import alias for RecordLogBean, and the page size is fixed at 20.
        UserRepository.instance.userServiceOf().getPropsLogs(dateRange, page, 20).let {
            executeRequest(it)
        }
    }
}
