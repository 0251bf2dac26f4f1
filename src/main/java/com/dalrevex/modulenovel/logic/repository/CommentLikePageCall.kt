/*
 * Fetches one page of a user's released novel posts, twenty per page.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun commentLikePageCall(id: Int, page: Int) =
    CommentRepository.awaitCall(CommentRepository.commentApi.listUserReleaseNovelPosts(id, page, 20))
