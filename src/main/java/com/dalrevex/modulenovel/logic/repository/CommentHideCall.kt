/*
 * Deletes a segment comment by id and suspends until awaitCall returns.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun commentHideCall(id: Int) =
    CommentRepository.awaitCall(CommentRepository.commentApi.deleteSegmentComment(id))
