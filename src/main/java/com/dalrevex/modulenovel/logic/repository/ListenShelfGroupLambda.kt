/*
 * Holds an id and, when invoked as a suspend function, fetches that id's paged
 * listenShelfGroupList groups through ListenRepository.executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelGroup
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

internal class ListenShelfGroupLambda(private val id: Int) {

    /**
     * The second argument is fixed at 20 on every call.
     */
    suspend operator fun invoke(): ApiResponse<PageBean<NovelGroup>> =
        ListenRepository.executeCall(ListenRepository.listenService.listenShelfGroupList(id, 20))
}
