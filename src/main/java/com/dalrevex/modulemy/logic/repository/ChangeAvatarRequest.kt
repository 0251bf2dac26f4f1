/*
 * Asks the user service to change the avatar, then hands the call to executeRequest and returns
 * its ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 *修改头像
 * @param avatar  头像
 */
internal suspend fun changeAvatarRequest(avatar: String): ApiResponse<Any> {
    return UserRepository.instance.run {
        UserRepository.instance.userServiceOf().changeAvatar(avatar).let {
            executeRequest(it)
        }
    }
}
