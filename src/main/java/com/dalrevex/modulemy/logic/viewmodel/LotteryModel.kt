/*
 * Two independent loads are driven by timestamp triggers. A refresh method sets its trigger,
 * switchMap calls the matching load method, and the repository LiveData it returns becomes the
 * source of the public result. The trigger value only signals that a load is wanted and is never
 * passed on.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.LotteryDetails
import com.dalrevex.modulemy.bean.LuckyResultBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 抽奖 ViewModel
 */
class LotteryModel : ViewModel() {

    // ── 用户抽奖结果 ──────────────────────────────────────────────────────────
    private val userLotteryTrigger = MutableLiveData<Long>()

    /**
     * The lambda ignores the trigger value and passes null. loadUserLottery only checks that some
     * value has been set.
     */
    val userLotteryResult: LiveData<Result<ApiResponse<LuckyResultBean>>> =
        Transformations.switchMap(userLotteryTrigger) { loadUserLottery(null) }

    // ── 抽奖详情 ─────────────────────────────────────────────────────────────
    private val lotteryDetailTrigger = MutableLiveData<Long>()

    val lotteryDetailResult: LiveData<Result<ApiResponse<LotteryDetails>>> =
        Transformations.switchMap(lotteryDetailTrigger) { loadLotteryDetail(null) }

    // ── 加载方法 ─────────────────────────────────────────────────────────────
    private fun loadUserLottery(i: Long?): LiveData<Result<ApiResponse<LuckyResultBean>>>? {
        // This returns null only if the trigger holds no value; switchMap then keeps no source for
        // the result.
        if (userLotteryTrigger.value == null) return null
        return UserRepository.loadLuckyResult()
    }

    private fun loadLotteryDetail(i: Long?): LiveData<Result<ApiResponse<LotteryDetails>>>? {
        if (lotteryDetailTrigger.value == null) return null
        return UserRepository.loadUserProfile()
    }

    // ── Post 方法 ─────────────────────────────────────────────────────────────
    fun refreshUserLottery() { userLotteryTrigger.value = System.currentTimeMillis() }

    /**
     * Setting a fresh non-null timestamp starts a new load, and its LiveData replaces the previous
     * source of lotteryDetailResult. This must be called on the main thread.
     */
    fun refreshLotteryDetail() { lotteryDetailTrigger.value = System.currentTimeMillis() }
}
