/*
 * Adds a user to the blacklist or removes one through userService, suspending until the server
 * answers.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 拉黑/取消拉黑
 */
suspend fun GetByFlag(boolean: Boolean, int:Int): ApiResponse<Any> {
    // True adds the id to the blacklist; false deletes it.
    if (boolean){
        return with(UserRepository) { userService.addBlacklistUser(int).await() }
    }else{
        return with(UserRepository) { userService.deleteBlacklistUser(int).await() }
    }
}
