/*
 * Captures a shelf type and page position, then on suspend invocation fetches that page of
 * listenShelf entries through ListenRepository.executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ListenShelfBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

internal class ListenShelfLambda(
    private val type: String,
    private val page: Int,
    private val pageSize: Int,
) {

    /**
     * Page and pageSize come from the caller, while the last argument is fixed at 20.
     */
    suspend operator fun invoke(): ApiResponse<PageBean<ListenShelfBean>> =
        ListenRepository.executeCall(ListenRepository.listenService.listenShelf(type, page, pageSize, 20))
}
