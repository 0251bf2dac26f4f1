/*
 * Deletes a novel comment by id through awaitCall on CommentRepository.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun commentDeleteCall(id: Int) =
    CommentRepository.awaitCall(CommentRepository.commentApi.deleteNovelComment(id))
