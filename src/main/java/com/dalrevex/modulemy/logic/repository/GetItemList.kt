/*
 * Fetches the author medal list for the given int through userService and awaits it.
 */
package com.dalrevex.modulemy.logic.repository

import app.novel.bean.Medal
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取勋章列表
 */
suspend fun GetItemList(int:Int): ApiResponse<List<Medal>> {
    return with(UserRepository) { userService.getAuthorMedals(int).await() }
}
