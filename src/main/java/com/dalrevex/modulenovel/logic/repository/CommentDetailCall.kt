/*
 * Deletes a chapter reply by id, returning whatever awaitCall yields.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun commentDetailCall(id: Int) =
    CommentRepository.awaitCall(CommentRepository.commentApi.deleteChapterReply(id))
