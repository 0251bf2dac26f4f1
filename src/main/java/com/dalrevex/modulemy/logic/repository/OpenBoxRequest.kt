/*
 * Opens the box identified by boxId through the user service and returns the prize as an
 * ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.PrizeBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 开宝箱
 */
internal suspend fun openBoxRequest(boxId: Int): ApiResponse<PrizeBean> {
    return UserRepository.instance.run {
        UserRepository.instance.userServiceOf().openBox(boxId).let {
            executeRequest(it)
        }
    }
}
