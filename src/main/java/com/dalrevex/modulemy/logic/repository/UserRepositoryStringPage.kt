/*
 * Suspends on userService.getReportReasons and returns its response as a page of strings.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun UserRepository.requestStringPage(): ApiResponse<PageBean<String>> {
    return userService.getReportReasons().await()
}
