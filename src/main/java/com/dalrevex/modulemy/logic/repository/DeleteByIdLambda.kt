package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * DeleteByIdLambda - suspend 函数，封装异步网络请求
 *
 * 通过 UserRepository.userServiceOf() 构造请求，
 * 经 awaitResult() 统一处理。
 */
internal suspend fun DeleteByIdLambda(
	status: Int
): ApiResponse<Any>{
	// status goes straight to setPushStatus; callers get back a response typed Any.
	val r = UserRepository.run {
		userServiceOf().setPushStatus(status)
	}
	return UserRepository.run { r.awaitResult() }
}
