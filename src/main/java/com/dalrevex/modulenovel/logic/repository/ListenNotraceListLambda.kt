/*
 * Holds an id and, when invoked as a suspend function, fetches that id's paged listenNotraceList
 * result through ListenRepository.executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ListenBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

internal class ListenNotraceListLambda(private val id: Int) {

    /**
     * The second argument is fixed at 20 on every call.
     */
    suspend operator fun invoke(): ApiResponse<PageBean<ListenBean>> =
        ListenRepository.executeCall(ListenRepository.listenService.listenNotraceList(id, 20))
}
