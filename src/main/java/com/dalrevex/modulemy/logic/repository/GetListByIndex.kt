/*
 * Fetches recommendation ticket logs by passing an empty string, the given int and the fixed value
 * 20 to getRecTicketLogs.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse
import app.bean.TicketBean

/**
 * 获取推荐票记录
 */
suspend fun GetListByIndex(int:Int): ApiResponse<PageBean<TicketBean>> {
    return with(UserRepository) { userService.getRecTicketLogs("", int, 20).await() }
}
