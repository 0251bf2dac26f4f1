package com.dalrevex.module_column.logic.repository

import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.logic.api.ColumnApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

/**
 * The column module's requests (ColumnApi), each handed to the screens as
 * LiveData<Result<ApiResponse<T>>>.
 */
object ColumnRepository : BaseRepository() {

    private val api: ColumnApi
        get() = NetRetrofitClient.create(ColumnApi::class.java)

    fun columnIndex() = requestLiveData { awaitCall(api.columnIndex()) }

    fun homeColumnArticleSection() = requestLiveData { awaitCall(api.homeColumnArticleSection()) }

    fun columnArticleSection() = requestLiveData { awaitCall(api.columnArticleSection()) }

    fun columnRecommend(adSn: String) = requestLiveData { awaitCall(api.columnRecommend(adSn)) }

    fun columnList(label: String?, type: String?, order: String?, level: String?, page: Int) =
        requestLiveData { awaitCall(api.columnList(label, type, order, level, page, 20)) }

    fun searchColumn(value: String, page: Int) =
        requestLiveData { awaitCall(api.searchColumn(value, page, 20, "column")) }

    fun columnRankList(rank: String, page: Int) = requestLiveData { awaitCall(api.columnRankList(rank, page, 20)) }

    fun columnDetail(columnId: Int) = requestLiveData { awaitCall(api.columnDetail(columnId)) }

    /**
     * The articles of one list page: mType 1 the followed columns' articles, 4 a search, 5 the
     * collected ones; otherwise a section's (request.sectionId) or the filtered list (user, sort,
     * last days).
     */
    fun articleList(mType: Int, request: ColumnArticleRequestBean?, search: String?, page: Int) = requestLiveData {
        awaitCall(
            when {
                mType == 1 -> api.followColumnArticleList(page, 20)
                mType == 4 -> api.searchColumnArticle(search.orEmpty(), page, 20, "column_article")
                mType == 5 -> api.collArticleList(page, 20)
                request?.sectionId != null -> api.homeColumnArticleList(request.sectionId, page, 20)
                else -> api.columnArticleList(
                    request?.sort ?: request?.sortType, null, null, null, request?.mUserId,
                    request?.day?.let { it * 24 }, null, null, page, 20
                )
            }
        )
    }
}
