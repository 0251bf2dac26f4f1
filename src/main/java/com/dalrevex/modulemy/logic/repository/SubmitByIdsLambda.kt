package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * SubmitByIdsLambda - suspend 函数，封装异步网络请求
 *
 * 通过 UserRepository.userServiceOf() 构造请求，
 * 经 awaitResult() 统一处理。
 */
internal suspend fun SubmitByIdsLambda(
	followedId: Int,
	followerId: Int
): ApiResponse<Any>{
	// Argument order matters: followedId goes before followerId, in the order followUser receives
	// them.
	val r = UserRepository.run {
		userServiceOf().followUser(followedId, followerId)
	}
	return UserRepository.run { r.awaitResult() }
}
