/*
 * Deletes a listen post by id through CommentRepository.awaitCall, suspending meanwhile.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun commentLikeCall(id: Int) =
    CommentRepository.awaitCall(CommentRepository.commentApi.deleteListenPost(id))
