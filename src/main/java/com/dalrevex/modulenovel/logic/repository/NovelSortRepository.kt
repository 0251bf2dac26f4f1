/*
 * Exposes novel sort, type, rank, tag and item lookups as functions of a singleton repository.
 * Each loader builds a service call from its arguments, passes it to awaitCall inside a
 * requestLiveData block inherited from BaseRepository, and returns what requestLiveData yields.
 * All loaders share one lazily created service instance.
 */
package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import api.NovelSortService
import app.novel.bean.TypeNovelRequestBean
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

object NovelSortRepository : BaseRepository() {
    /**
     * Built on first use by any loader rather than when the object is first referenced; the
     * default lazy mode also keeps it to one instance across threads.
     */
    private val novelSortService: NovelSortService by lazy {
        NetRetrofitClient.create(NovelSortService::class.java)
    }

    fun loadSortNovels(
        sortId: Int,
        recommendType: String,
        tagTag: String
    ) = requestLiveData {
        awaitCall(novelSortService.getSortNovels(sortId, recommendType, tagTag))
    }

    fun loadSortInfo(
        sortId: Int
    ) = requestLiveData {
        awaitCall(novelSortService.getSortInfo(sortId))
    }

    fun loadTypeNovels(
        typeNovelRequestBean: TypeNovelRequestBean
    ) = requestLiveData {
        // The request fields are passed by position, so their order must match the parameter order
        // of getTypeNovels.
        awaitCall(novelSortService.getTypeNovels(
            typeNovelRequestBean.novelSex,
            typeNovelRequestBean.secondType,
            typeNovelRequestBean.typeId,
            typeNovelRequestBean.novelProcess,
            typeNovelRequestBean.novelSell,
            typeNovelRequestBean.novelSignId,
            typeNovelRequestBean.timeType,
            typeNovelRequestBean.wordType,
            typeNovelRequestBean.order,
            typeNovelRequestBean.tag,
            typeNovelRequestBean.page
        ))
    }

    fun loadSortRank(sortId: Int) = requestLiveData {
        awaitCall(novelSortService.getSortRank(sortId = sortId))
    }

    fun loadSortTags(sortId: Int) = requestLiveData {
        awaitCall(novelSortService.getSortTags(sortId))
    }

    fun loadSortItems(sortId: Int, sortType: Int) = requestLiveData {
        awaitCall(novelSortService.getSortItems(sortId, sortType))
    }
}
