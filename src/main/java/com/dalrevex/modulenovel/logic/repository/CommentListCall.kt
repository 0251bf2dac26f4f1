/*
 * Fetches a user's released special posts, with no page argument, twenty items.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun commentListCall(id: Int) =
    CommentRepository.awaitCall(CommentRepository.commentApi.listUserReleaseSpecialPosts(id, 20))
