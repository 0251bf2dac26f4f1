/*
 * Fetches one page of record logs for a single date from the user service and returns the awaited
 * ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLog
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * LoadListByKeyLambda - suspend 函数，封装异步网络请求
 *
 * 通过 UserRepository.userServiceOf() 构造请求，
 * 经 awaitResult() 统一处理。
 */
internal suspend fun LoadListByKeyLambda(
	date: String,
	page: Int
): ApiResponse<PageBean<RecordLog>>{
	val r = UserRepository.run {
		userServiceOf().getRecordLogsByDate(date, page)
	}
	// awaitResult is resolved with UserRepository as receiver.
	return UserRepository.run { r.awaitResult() }
}
