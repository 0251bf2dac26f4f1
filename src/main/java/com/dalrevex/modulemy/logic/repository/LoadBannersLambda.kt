package com.dalrevex.modulemy.logic.repository

import app.bean.SignCalendarBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * LoadBannersLambda - suspend 函数，封装异步网络请求
 *
 * 通过 UserRepository.userServiceOf() 构造请求，
 * 经 awaitResult() 统一处理。
 */
internal suspend fun LoadBannersLambda(): ApiResponse<List<SignCalendarBean>>{
	// Returns sign calendar entries as a list; awaiting happens on the return line.
	val r = UserRepository.run {
		userServiceOf().getSignCalendar()
	}
	return UserRepository.run { r.awaitResult() }
}
