package com.dalrevex.modulemy.logic.repository

import app.bean.AvatarBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * LoadItemsLambda - suspend 函数，封装异步网络请求
 *
 * 通过 UserRepository.userServiceOf() 构造请求，
 * 经 awaitResult() 统一处理。
 */
internal suspend fun LoadItemsLambda(): ApiResponse<List<AvatarBean>>{
	// Takes no arguments; the result is awaited below as an ApiResponse holding a List.
	val r = UserRepository.run {
		userServiceOf().getDefaultAvatars()
	}
	return UserRepository.run { r.awaitResult() }
}
