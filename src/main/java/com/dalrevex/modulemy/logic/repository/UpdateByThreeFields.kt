/*
 * Binds a third-party account by passing the three strings, in order, to
 * userService.bindThirdAccount and awaiting the reply.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 绑定第三方账号
 */
suspend fun UpdateByThreeFields(string1:String, string2:String, string3:String): ApiResponse<Any> {
    return with(UserRepository) { userService.bindThirdAccount(string1,string2,string3).await() }
}
