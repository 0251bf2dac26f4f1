/*
 * Holds an id and, when invoked as a suspend function, fetches that id's paged listenReadLogList
 * history through ListenRepository.executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.HistoryBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

internal class ListenReadLogLambda(private val id: Int) {

    /**
     * The second argument is fixed at 20 on every call.
     */
    suspend operator fun invoke(): ApiResponse<PageBean<HistoryBean>> =
        ListenRepository.executeCall(ListenRepository.listenService.listenReadLogList(id, 20))
}
