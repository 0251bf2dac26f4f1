/*
 * Fetches one page of record logs by end date and returns the awaited ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLog
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * LoadListByNameLambda - suspend 函数，封装异步网络请求
 *
 * 通过 UserRepository.userServiceOf() 构造请求，
 * 经 awaitResult() 统一处理。
 */
internal suspend fun LoadListByNameLambda(
	endDate: String,
	page: Int
): ApiResponse<PageBean<RecordLog>>{
	val r = UserRepository.run {
		userServiceOf().getRecordLogsByEndDate(endDate, page)
	}
	// Awaiting happens in a second UserRepository scope, after the call is built.
	return UserRepository.run { r.awaitResult() }
}
