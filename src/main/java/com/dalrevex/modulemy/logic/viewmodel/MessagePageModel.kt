/*
 * Three unrelated loads each get a timestamp trigger and a switchMap result. A refresh or
 * markAllRead call stores the current time, and switchMap then calls the matching load method.
 * That method returns the repository's LiveData as the new source of its result. The stored time
 * is never read; it only marks that a load is wanted. Triggers share no state, so the three can
 * run in any order.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.MessagePage
import app.bean.MessageNoticeBean as MyNoticeBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 消息页 ViewModel
 * 负责消息页、我的消息通知、全部已读
 */
class MessagePageModel : ViewModel() {

    // ── 用户消息页 ───────────────────────────────────────────────────────────
    private val userMsgPageTrigger = MutableLiveData<Long>()

    /**
     * The lambda discards the trigger value; every new trigger value makes switchMap request a
     * fresh LiveData.
     */
    val userMsgPageResult: LiveData<Result<ApiResponse<MessagePage>>> =
        Transformations.switchMap(userMsgPageTrigger) { loadUserMsgPage(null) }

    // ── 我的消息通知 ─────────────────────────────────────────────────────────
    private val myNoticeTrigger = MutableLiveData<Long>()

    val myNoticeResult: LiveData<Result<ApiResponse<MyNoticeBean>>> =
        Transformations.switchMap(myNoticeTrigger) { loadMyNotice(null) }

    // ── 一键已读 ─────────────────────────────────────────────────────────────
    private val setAllReadTrigger = MutableLiveData<Long>()

    val setAllReadResult: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(setAllReadTrigger) { loadSetAllRead(null) }

    // ── 加载方法 ─────────────────────────────────────────────────────────────
    private fun loadUserMsgPage(i: Long?): LiveData<Result<ApiResponse<MessagePage>>>? {
        // This returns null only while no refresh has happened; switchMap then leaves the result
        // without a source.
        if (userMsgPageTrigger.value == null) return null
        return UserRepository.loadLevel()
    }

    private fun loadMyNotice(i: Long?): LiveData<Result<ApiResponse<MyNoticeBean>>>? {
        if (myNoticeTrigger.value == null) return null
        return UserRepository.loadAddresses()
    }

    private fun loadSetAllRead(i: Long?): LiveData<Result<ApiResponse<Any>>>? {
        if (setAllReadTrigger.value == null) return null
        return UserRepository.loadHomeFeed()
    }

    // ── Post 方法 ─────────────────────────────────────────────────────────────
    fun refreshUserMsgPage() { userMsgPageTrigger.value = System.currentTimeMillis() }

    fun refreshMyNotice() { myNoticeTrigger.value = System.currentTimeMillis() }

    /**
     * Repeated calls each start a new request, because a new value is set each time; the previous
     * request's LiveData stops feeding setAllReadResult.
     */
    fun markAllRead() { setAllReadTrigger.value = System.currentTimeMillis() }
}
