/*
 * Loads the message page through userService and returns the awaited response unchanged.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.MessagePage
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取消息页
 */
suspend fun GetUserInfo(): ApiResponse<MessagePage> {
    return with(UserRepository) { userService.getMessagePage().await() }
}
