/*
 * Calls userService.markAllRead with the name and id, then returns the awaited response, typed as
 * a ticket page.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.TicketBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 查看列表
 */
suspend fun GetDetailByNameAndId(
    name: String,
    id: Int
): ApiResponse<PageBean<TicketBean>> {
    return with(UserRepository) {
        userService.markAllRead(name,id).await()
    }
}
