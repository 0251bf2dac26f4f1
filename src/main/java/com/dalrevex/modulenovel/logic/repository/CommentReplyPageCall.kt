/*
 * Fetches one page of novel replies, passing a fixed 0 and size twenty.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun commentReplyPageCall(id: Int, page: Int) =
    CommentRepository.awaitCall(CommentRepository.commentApi.listNovelReplies(id, 0, page, 20))
