package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse
import model.UserInfoBean

/**
 * 获取推荐票记录
 */
suspend fun GetListByIndex(int:Int): ApiResponse<PageBean<UserInfoBean>> {
    // int goes to getRecTicketLogs unchanged, with no range check here.
    return with(UserRepository) { userService.getRecTicketLogs(int).await() }
}
