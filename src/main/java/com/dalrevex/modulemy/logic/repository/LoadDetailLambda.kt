/*
 * Fetches one page of record logs for a month from the user service and returns the awaited
 * ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLog
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * LoadDetailLambda - suspend 函数，封装异步网络请求
 *
 * 通过 UserRepository.userServiceOf() 构造请求，
 * 经 awaitResult() 统一处理。
 */
internal suspend fun LoadDetailLambda(
	yearAndMonth: String,
	page: Int
): ApiResponse<PageBean<RecordLog>>{
	val r = UserRepository.run {
		userServiceOf().getRecordLogsByMonth(yearAndMonth, page)
	}
	// run makes UserRepository the receiver, so awaitResult resolves in its scope.
	return UserRepository.run { r.awaitResult() }
}
