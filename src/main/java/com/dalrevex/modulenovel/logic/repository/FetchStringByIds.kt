/*
 * Sends a remind value for one listen id and awaits it.
 */
package com.dalrevex.modulenovel.logic.repository

/**
设置听书提示播放
 */
suspend fun ListenRepository.updateListenRemind(id: Int, remind: Int)= apiCall {
    // remind is forwarded unchecked, so any Int reaches the API.
    awaitCall(getListenApi().updateListenRemind(id, remind))
}
