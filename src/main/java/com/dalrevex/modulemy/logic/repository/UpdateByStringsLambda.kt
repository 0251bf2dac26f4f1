package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * UpdateByStringsLambda - suspend 函数，封装异步网络请求
 *
 * 通过 UserRepository.userServiceOf() 构造请求，
 * 经 awaitResult() 统一处理。
 */
internal suspend fun UpdateByStringsLambda(
	data: String,
	sign: String
): ApiResponse<Any>{
	// data and sign are passed unchanged to reportPayPalResult; the reply body is typed Any.
	val r = UserRepository.run {
		userServiceOf().reportPayPalResult(data, sign)
	}
	return UserRepository.run { r.awaitResult() }
}
