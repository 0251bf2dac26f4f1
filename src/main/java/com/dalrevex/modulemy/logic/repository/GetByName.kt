package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取选票记录
 */
suspend fun GetByName(name:String): ApiResponse<Any> {
    // name goes to getSelectionTicketLogs unchanged, with no empty-string check here.
    return with(UserRepository) { userService.getSelectionTicketLogs(name).await() }
}
