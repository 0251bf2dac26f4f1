/*
 * Triggers a lottery draw through userService and returns the awaited result without further
 * processing.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulemy.bean.LuckyResultBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 抽奖
 */
suspend fun GetLuckyResult(): ApiResponse<LuckyResultBean> {
    return with(UserRepository) { userService.drawLottery().await() }
}
