/*
 * Loads a listen book's episode directory and subscribes to episodes through ListenRepository.
 * Each request packs its arguments into a List<Any> held in a private MutableLiveData. The
 * switchMap casts them back by position, so the element order in the setters must match the casts.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.union_basic.ext.switchMap
import com.dalrevex.modulenovel.logic.repository.ListenRepository

class ListenEpisodeModel : ViewModel() {

    // 章节列表
    private val episodeListQuery = MutableLiveData<List<Any>>()
    val episodeList = episodeListQuery.switchMap {
        val query = episodeListQuery.value
        // A null value returns null instead of making a repository call.
        if (query !== null) {
            ListenRepository.listenDirectory(query[0] as Int, query[1] as String)
        } else {
            null
        }
    }

    // 订阅
    private val subscribeQuery = MutableLiveData<List<Any>>()
    val subscribeResult = subscribeQuery.switchMap {
        val query = subscribeQuery.value
        if (query !== null) {
            ListenRepository.listenSubscribe(query[0] as Int, query[1] as String)
        } else {
            null
        }
    }

    // ==================== 业务方法 ====================

    fun setEpisodeListQuery(novelId: Int, orderBy: String = "asc") {
        episodeListQuery.value = listOf(novelId, orderBy)
    }

    fun setSubscribeQuery(novelId: Int, episodeIds: String) {
        subscribeQuery.value = listOf(novelId, episodeIds)
    }
}
