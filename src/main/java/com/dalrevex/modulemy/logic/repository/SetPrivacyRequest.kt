/*
 * Passes value and flag unchanged to setPrivacy and returns executeRequest's ApiResponse of
 * String.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 设置隐私模式
 * @param value key
 * @param flag  开关
 */
internal suspend fun setPrivacyRequest(value: String, flag: Int): ApiResponse<String> {
    return UserRepository.instance.run {
        UserRepository.instance.userServiceOf().setPrivacy(value, flag).let {
            executeRequest(it)
        }
    }

}
