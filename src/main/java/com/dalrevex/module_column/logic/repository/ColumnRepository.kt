package com.dalrevex.module_column.logic.repository

import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.logic.api.ColumnApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse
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

    fun articleDetail(articleId: Int) = requestLiveData { awaitCall(api.columnArticleDetail(articleId)) }

    fun rewardList(articleId: Int) = requestLiveData { awaitCall(api.articleRewardList(articleId)) }

    fun commentList(articleId: Int, page: Int, sortField: String?, sortOrder: String?) =
        requestLiveData { awaitCall(api.columnPostList(articleId, sortField, sortOrder, page, 20)) }

    fun addComment(articleId: Int, content: String, img: String?, replyPostId: Int?, id: Int?) =
        requestLiveData { awaitCall(api.addColumnPost(articleId, content, img, replyPostId, id)) }

    fun replyList(postId: Int, page: Int) = requestLiveData { awaitCall(api.columnPostReply(postId, page, 20)) }

    fun deleteComment(id: Int) = requestLiveData { awaitCall(api.delColumnPost(id)) }

    /** type "article" or "post"; likeType 1 likes, 2 takes it back */
    fun like(type: String, likeType: Int, articleId: Int? = null, objId: Int? = null) =
        requestLiveData { awaitCall(api.columnLikes(type, likeType, articleId, objId)) }

    fun collectArticle(articleId: Int, status: Int) = requestLiveData { awaitCall(api.collColumn(articleId, status)) }

    fun getColumnReward() = requestLiveData { awaitCall(api.allColumnPropsList()) }

    /** Gives prop propsId to the article, paid from the reader's book coins. */
    fun rewardColumnArticle(articleId: Int, propsId: Int) =
        requestLiveData { awaitCall(api.columnArticleReward(articleId, propsId)) }

    /** Buys a paid article with the reader's book coins. */
    fun buyArticle(articleId: Int) = requestLiveData { awaitCall(api.columnArticleSubscribe(articleId)) }

    /** type 1: later articles of the column are bought on opening (no-trace subscription); 0 stops it. */
    fun subscribeNoTrace(columnId: String, type: Int) =
        requestLiveData { awaitCall(api.columnAutomaticSubscribe(columnId, type)) }

    /** The columns user userId (the caller, known to the server by the token) subscribes to without trace, on one page. */
    @Suppress("UNUSED_PARAMETER")
    fun myAutomaticColumn(userId: Int) = requestLiveData { awaitCall(api.myAutomaticColumn(1, 100)) }

    fun automaticSubscribe(columnIds: String, type: Int) = subscribeNoTrace(columnIds, type)

    /** The columns user userId (the caller) commented in, on one page. */
    @Suppress("UNUSED_PARAMETER")
    fun userColumnPosts(userId: Int) = requestLiveData { awaitCall(api.userColumnPostDirectory(1, 100)) }

    /** My comments in column columnId. */
    fun myColumnPosts(columnId: Int, page: Int) = requestLiveData { awaitCall(api.userReleaseColumnPost(columnId, page, 20)) }

    fun columnFans(columnId: Int, page: Int) = requestLiveData { awaitCall(api.columnFansList(columnId, page, 20)) }

    fun columnUrgeList(columnId: Int, page: Int) = requestLiveData { awaitCall(api.columnUrgeList(columnId, page, 20)) }

    /**
     * The articles of one list page: mType 1 the followed columns' articles, 3 the editor's picks
     * (the column home's 主编力荐 slots), 4 a search, 5 the collected ones; otherwise a section's (request.sectionId, newest first) or the filtered list (sort, section (a column's
     * tab: needContent the column, isHidden its group; user, sort, last days).
     */
    fun articleList(mType: Int, request: ColumnArticleRequestBean?, search: String?, page: Int) = requestLiveData {
        if (mType == 3) awaitCall(api.columnRecommend("app_home_zblj")).run {
            ApiResponse(code, msg, message, PageBean(data.list.map { it.article }, data.total, data.page, data.pages))
        } else awaitCall(
            when {
                mType == 1 -> api.followColumnArticleList(page, 20)
                mType == 4 -> api.searchColumnArticle(search.orEmpty(), page, 20, "column_article")
                mType == 5 -> api.collArticleList(page, 20)
                request?.sectionId != null && request.sort == null -> api.homeColumnArticleList(request.sectionId, page, 20)
                else -> api.columnArticleList(
                    request?.sort ?: request?.sortType, request?.sectionId, request?.needContent,
                    request?.isHidden?.takeIf { it > 0 }, request?.mUserId,
                    request?.day?.let { it * 24 }, null, null, page, 20
                )
            }
        )
    }
}
