/*
 * Requests a make-up sign-in, passes the dateRange string unchanged to the user service, and
 * returns a SignBean response.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.SignBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 补签
 */
internal suspend fun reissueSignInRequest( dateRange: String): ApiResponse<SignBean> {
    return UserRepository.instance.run {
        UserRepository.instance.userServiceOf().reissueSignIn( dateRange).let {
            executeRequest(it)
        }
    }
}
