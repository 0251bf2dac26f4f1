/*
 * Calls userService.logOff and returns its awaited response without change.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 注销账号
 */
suspend fun GetDefault(): ApiResponse<Any> {
    return with(UserRepository) { userService.logOff().await() }
}
