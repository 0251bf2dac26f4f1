package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulecommon.bean.BannerItem
import com.dalrevex.union_basic.network.ApiResponse

/**
 * LoadCategoriesLambda - suspend 函数，封装异步网络请求
 *
 * 通过 UserRepository.userServiceOf() 构造请求，
 * 经 awaitResult() 统一处理。
 */
internal suspend fun LoadCategoriesLambda(): ApiResponse<List<BannerItem>>{
	// Build the ad request within UserRepository scope, then await it with awaitResult() below.
	val r = UserRepository.run {
		userServiceOf().getPersonalCenterAds()
	}
	return UserRepository.run { r.awaitResult() }
}
