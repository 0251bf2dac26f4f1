/*
 * Loads one page of friends from the user service and returns the ApiResponse from executeRequest.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse
import model.UserInfoBean

/**
 * 好友列表
 * @param page  页码
 */
internal suspend fun loadFriendsRequest(page: Int): ApiResponse<PageBean<UserInfoBean>> {
    return UserRepository.instance.run {
        // Only the page number is sent, with no page size.
        UserRepository.instance.userServiceOf().getFriends(page).let {
            executeRequest(it)
        }
    }
}
