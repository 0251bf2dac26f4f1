package com.dalrevex.modulemy.logic.repository

import app.bean.UserSetDetails
import com.dalrevex.union_basic.network.ApiResponse

/**
 * LoadProfileLambda - suspend 函数，封装异步网络请求
 *
 * 通过 UserRepository.userServiceOf() 构造请求，
 * 经 awaitResult() 统一处理。
 */
internal suspend fun LoadProfileLambda(): ApiResponse<UserSetDetails>{
	// userServiceOf() resolves with UserRepository as receiver; the call is awaited on the return
	// line.
	val r = UserRepository.run {
		userServiceOf().getUserSetDetail()
	}
	return UserRepository.run { r.awaitResult() }
}
