/*
 * Deletes a novel reply by id and suspends until awaitCall returns.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun commentReportCall(id: Int) =
    CommentRepository.awaitCall(CommentRepository.commentApi.deleteNovelReply(id))
