/*
 * Loads selection ticket logs for a name through userService and returns the awaited page
 * unchanged.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.TicketBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取选票记录
 */
suspend fun GetByName(name:String): ApiResponse<PageBean<TicketBean>> {
    // Only the name varies; the other two arguments are fixed at 1 and 20.
    return with(UserRepository) { userService.getSelectionTicketLogs(name, 1, 20).await() }
}
