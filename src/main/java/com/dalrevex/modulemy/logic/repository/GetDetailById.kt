package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse
import model.UserInfoBean

/**
 * 获取订阅记录
 */
suspend fun GetDetailById(int:Int): ApiResponse<PageBean<UserInfoBean>> {
    // int goes to getSublogs unchanged, and one PageBean page comes back.
    return with(UserRepository) { userService.getSublogs(int).await() }
}
