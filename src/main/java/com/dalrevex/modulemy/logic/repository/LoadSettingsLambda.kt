package com.dalrevex.modulemy.logic.repository

import app.bean.SignBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * LoadSettingsLambda - suspend 函数，封装异步网络请求
 *
 * 通过 UserRepository.userServiceOf() 构造请求，
 * 经 awaitResult() 统一处理。
 */
internal suspend fun LoadSettingsLambda(): ApiResponse<SignBean>{
	// Calls signIn() within UserRepository scope; the return line awaits its result.
	val r = UserRepository.run {
		userServiceOf().signIn()
	}
	return UserRepository.run { r.awaitResult() }
}
