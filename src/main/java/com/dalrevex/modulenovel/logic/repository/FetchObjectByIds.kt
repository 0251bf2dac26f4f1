/*
 * Sends interactionState for targetId to the listen API and awaits the reply.
 */
package com.dalrevex.modulenovel.logic.repository

/**
互动听书
 */
suspend fun ListenRepository.interactListen(targetId: Int, interactionState: Int)= apiCall {
    awaitCall(getListenApi().listenInteract(targetId, interactionState))
}
