package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import api.NovelSortService
import app.novel.bean.TypeNovelRequestBean
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

object NovelSortRepository : BaseRepository() {
    /**
     * Built lazily on first use, so creating the object makes no Retrofit service; every load
     * shares this one instance.
     */
    private val novelSortService: NovelSortService by lazy {
        NetRetrofitClient.create(NovelSortService::class.java)
    }

    fun loadSortNovels(
        sortId: Int,
        recommendType: String,
        tagTag: String
    ) = requestLiveData {
        novelSortService.getSortNovels(sortId, recommendType, tagTag).await()
    }

    fun loadSortInfo(
        sortId: Int
    ) = requestLiveData {
        novelSortService.getSortInfo(sortId).await()
    }

    fun loadTypeNovels(
        typeNovelRequestBean: TypeNovelRequestBean
    ) = requestLiveData {
        // Arguments go by position, so their order must match the parameters of getTypeNovels.
        // Swapping two that share a type still compiles but sends each value under the wrong
        // parameter.
        novelSortService.getTypeNovels(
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
        ).await()
    }

    fun loadSortRank(sortId: Int) = requestLiveData {
        novelSortService.getSortRank(sortId = sortId).await()
    }

    fun loadSortTags(sortId: Int) = requestLiveData {
        novelSortService.getSortTags(sortId).await()
    }

    fun loadSortItems(sortId: Int, sortType: Int) = requestLiveData {
        novelSortService.getSortItems(sortId, sortType).await()
    }
}
