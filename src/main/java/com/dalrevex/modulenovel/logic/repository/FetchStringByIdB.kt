/*
 * Sends a top value for one listen shelf id and awaits it.
 */
package com.dalrevex.modulenovel.logic.repository

/**
听书书架置顶
 */
suspend fun ListenRepository.updateListenShelfTop(id: Int, top: Int)= apiCall {
    // top is forwarded unchecked, so any Int reaches the API.
    awaitCall(getListenApi().updateListenShelfTop(id, top))
}
