/*
 * Reports to the server which updated chapter has been cached, sending novel, chapter id, chapter
 * name and order number.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/** 存储已缓存的更新书记 */
suspend fun NovelRepository.savePreloadUpdateReadRecord(
    novel_id: Int,
    chapter_id: Int,
    chapter_name: String,
    chapter_order_no: Int
): ApiResponse<Any> {
    return request {
        // The snake_case parameters are forwarded in declared order, and the untyped ApiResponse
        // carries the result back.
        awaitCall(
            novelService.savePreloadUpdateReadRecord(
                novel_id,
                chapter_id,
                chapter_name,
                chapter_order_no
            )
        )
    }
}
