/*
 * Deletes a listen-episode post by id through CommentRepository.awaitCall.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun commentReplyCall(id: Int) =
    CommentRepository.awaitCall(CommentRepository.commentApi.deleteListenEpisodePost(id))
