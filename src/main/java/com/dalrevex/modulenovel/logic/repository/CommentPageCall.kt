/*
 * Fetches one page of a user's released chapter posts, page size twenty.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun commentPageCall(id: Int, page: Int) =
    CommentRepository.awaitCall(CommentRepository.commentApi.listUserReleaseNovelChapterPosts(id, page, 20))
