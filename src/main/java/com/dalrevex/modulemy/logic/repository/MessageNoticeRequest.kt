/*
 * Requests message-notice data, which takes no parameters, and returns executeRequest's
 * ApiResponse of MessageNoticeBean.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.MessageNoticeBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 消息通知
 */
internal suspend fun messageNoticeRequest(): ApiResponse<MessageNoticeBean> {
    return UserRepository.instance.run {
        UserRepository.instance.userServiceOf().getMessageNotice().let {
            executeRequest(it)
        }
    }
}
