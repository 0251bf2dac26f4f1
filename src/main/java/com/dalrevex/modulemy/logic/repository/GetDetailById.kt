/*
 * Fetches subscription logs by passing an empty string, the given int and the fixed value 20 to
 * getSublogs.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse
import app.bean.RecordLogBean

/**
 * 获取订阅记录
 */
suspend fun GetDetailById(int:Int): ApiResponse<PageBean<RecordLogBean>> {
    return with(UserRepository) { userService.getSublogs("", int, 20).await() }
}
