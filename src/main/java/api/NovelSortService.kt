package api

import app.novel.bean.NovelBrief
import app.novel.bean.NovelSortDetailsBean
import app.novel.bean.NovelTypeBean
import app.novel.bean.TagItemBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The category pages' calls (NovelSortRepository): a category's index, its lists, filters and tags. */
interface NovelSortService {
    /** a section of a category's index (recommend_type jxtj, bjlj, xstj, rqlz, vipgx, xsb, tag) */
    @GET("api/sortNovels")
    fun getSortNovels(@Query("type_id") sortId: Int, @Query("recommend_type") recommendType: String, @Query("tag") tag: String): Call<ApiResponse<List<NovelBrief>>>

    /** a category's index page */
    @GET("api/sortIndex")
    fun getSortInfo(@Query("type_id") sortId: Int): Call<ApiResponse<NovelSortDetailsBean>>

    /** the filtered novel list of a channel */
    @GET("api/typeNovels")
    fun getTypeNovels(
        @Query("novel_sex") novelSex: Int?,
        @Query("second_type") secondType: Int?,
        @Query("type_id") typeId: Int?,
        @Query("novel_process") novelProcess: Int?,
        @Query("novel_sell") novelSell: Int?,
        @Query("novel_sign_id") novelSignId: Int?,
        @Query("time_type") timeType: Int?,
        @Query("word_type") wordType: Int?,
        @Query("order") order: String?,
        @Query("tag") tag: String?,
        @Query("page") page: Int
    ): Call<ApiResponse<PageBean<NovelBrief>>>

    /** the hot-search rank, one page */
    @GET("api/hotSearchRank")
    fun getSortRank(@Query("page") sortId: Int): Call<ApiResponse<PageBean<NovelBrief>>>

    /** a channel's categories with their sub-categories (novel_sex) */
    @GET("api/sortTags")
    fun getSortTags(@Query("novel_sex") sortId: Int): Call<ApiResponse<NovelTypeBean>>

    /** a category's tags, most used first, at most size */
    @GET("api/sortTagWall")
    fun getSortItems(@Query("type_id") sortId: Int, @Query("size") sortType: Int): Call<ApiResponse<MutableList<TagItemBean>>>
}
