/*
 * Fetches the fan title list for an id through UserRepository's userService, suspending until the
 * deferred reply completes.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.FansTitleBean as BannerItem
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取头衔库
 */
suspend fun GetBannerList(id:Int): ApiResponse<List<BannerItem>> {
    return with(UserRepository) { userService.getFansTitles(id).await() }

}
