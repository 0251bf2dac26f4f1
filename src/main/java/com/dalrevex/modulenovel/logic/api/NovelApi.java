/*
 * Declares the HTTP endpoints the novel module calls through Retrofit. Every abstract method binds
 * one relative path beginning with api/ and returns an unexecuted Call whose body is parsed into
 * an ApiResponse wrapping a bean, a List or a PageBean. GET methods send their arguments as URL
 * query parameters, while the POST methods, all form-encoded, send them as form fields. Nothing
 * here performs I/O; the caller executes or enqueues each Call. DefaultImpls fills in fixed page
 * and page-size defaults chosen by a bit mask before delegating, and Companion repeats the
 * interface's string constants behind SHARED.
 */
package com.dalrevex.modulenovel.logic.api;

import app.novel.bean.ChipInDetailBean;
import app.novel.bean.FansItemBean;
import app.novel.bean.FontBean;
import app.novel.bean.GiftItemBean;
import app.novel.bean.GrowItemBean;
import app.novel.bean.HistoryBean;
import app.novel.bean.LikeAdapter;
import app.novel.bean.Like;
import app.novel.bean.MarkItemBean;
import app.novel.bean.NewBestItemBean;
import app.novel.bean.NovelBrief;
import app.novel.bean.NovelChapterContentBean;
import app.novel.bean.NovelDetailsBean;
import app.novel.bean.NovelGroup;
import app.novel.bean.NovelInteractionBean;
import app.novel.bean.NovelMessageItem;
import app.novel.bean.NovelSortBean;
import app.novel.bean.NovelSubItemBean;
import app.novel.bean.ReadNovelDetailBean;
import app.novel.bean.RecommendIndexBean;
import app.novel.bean.ShareNovelBean;
import app.novel.bean.ShelfPageResult;
import app.novel.bean.SpecialListBean;
import app.novel.bean.UrgeListBean;
import com.dalrevex.libfeatures.reader.data.SegmentChipBean;
import app.novel.bean.Medal;
import com.dalrevex.modulecommon.bean.PageBean;
import com.dalrevex.modulenovel.bean.ChapterBean;
import com.dalrevex.modulenovel.bean.ShelfItemBean;
import com.dalrevex.union_basic.network.ApiResponse;

import java.util.List;

import app.novel.bean.AndroidListenConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NovelApi {

    /**
     * The ten string constants below are implicitly public static final because they sit in an
     * interface. Companion holds the same ten names with the same values, so keeping both sets
     * equal means either way of reaching them yields the same string.
     * DefaultImpls.getAtMeList$default sends NOVEL as its default type.
     */
    @NotNull
    String NOVEL = "novel";
    @NotNull
    String NOVEL_TAG = "novel_tag";
    @NotNull
    String COLUMN = "column";
    @NotNull
    String COLUMN_ARTICLE = "column_article";
    @NotNull
    String AUTHOR = "author";
    @NotNull
    String USER = "user";
    @NotNull
    String BOOKLIST = "booklist";
    @NotNull
    String THREAD = "thread";
    @NotNull
    String COLUMN_TAG = "column_tag";
    @NotNull
    String LISTEN = "listen";

    /**
     * SHARED refers to the one Companion instance. Reading it initializes Companion, which creates
     * INSTANCE eagerly, and because interface fields are static every implementation of NovelApi
     * sees the same object.
     */
    @NotNull
    Companion SHARED = Companion.INSTANCE;

    //小说话题列表
    @GET("api/commentListNew")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getCommentList(
        @Query("novel_sex") int gender,
        @Query("type") int page_type,
        @Query("page") int page,
        @Query("pageSize") int pageSize,
        @Query("second_types") @Nullable String second_types
    );

    @POST("api/userPrivacySet")
    @FormUrlEncoded
    @NotNull
    Call<ApiResponse<String>> setUserPrivacy(@Field("set_field") @NotNull String setField, @Field("set_value") @NotNull String setValue);

    //收藏列表
    @GET("api/collectListNew")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getCollectList(
        @Query("novel_sex") int gender,
        @Query("type") int page_type,
        @Query("page") int page,
        @Query("pageSize") int pageSize,
        @Query("second_types") @Nullable String second_types
    );

    @GET("api/rewardListNew")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getRewardList(
        @Query("novel_sex") int gender,
        @Query("type") int page_type,
        @Query("page") int page,
        @Query("pageSize") int pageSize,
        @Query("second_types") @Nullable String second_types
    );

    /**
     * Same parameter shape as getRewardList. A caller using getRecommendListNew$default with mask
     * bit 8 gets pageSize 20, while gender, type, page and second_types pass through unchanged.
     */
    @GET("api/recommendListNew")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getRecommendListNew(
        @Query("novel_sex") int gender,
        @Query("type") int page_type,
        @Query("page") int page,
        @Query("pageSize") int pageSize,
        @Query("second_types") @Nullable String second_types
    );

    @GET("api/urgeRankList")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getUrgeRankList(
        @Query("novel_sex") int gender,
        @Query("type") int page_type,
        @Query("page") int page,
        @Query("pageSize") int pageSize,
        @Query("second_types") @Nullable String second_types
    );

    /**
     * Unlike the other ranking lists, second_types comes second, and year and month are required
     * strings sent verbatim, so their format is whatever the caller builds. In
     * getMonthTicketList$default pageSize is the sixth parameter, which is why its default is
     * keyed on bit 0x20 rather than 8.
     */
    @GET("api/monthTicketListNew")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getMonthTicketList(
        @Query("novel_sex") int gender,
        @Query("second_types") @Nullable String second_types,
        @Query("year") @NotNull String year,
        @Query("month") @NotNull String month,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * Has no type parameter, and second_types comes before page. In getHotSaleList$default
     * pageSize is therefore the fourth argument, and bit 8 selects its default of 20.
     */
    @GET("api/hotSaleListNew")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getHotSaleList(
        @Query("novel_sex") int gender,
        @Query("second_types") @Nullable String second_types,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * Another five-parameter ranking list returning PageBean<NovelBrief> like the other ranking
     * endpoints; getFansListNew$default defaults only pageSize, to 20.
     */
    @GET("api/fansListNew")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getFansListNew(
        @Query("novel_sex") int gender,
        @Query("type") int page_type,
        @Query("page") int page,
        @Query("pageSize") int pageSize,
        @Query("second_types") @Nullable String second_types
    );

    //完结榜
    @GET("api/finishNovel")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getFinishNovel(
        @Query("novel_sex") int gender,
        @Query("type") int type,
        @Query("sort_field") @NotNull String sortField,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //新书榜
    @GET("api/newNovelListNew")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getNewNovelList(
        @Query("novel_sex") int gender,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //最近更新
    @GET("api/newNovelUpdateList")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getNewNovelUpdateList(
        @Query("novel_sex") int gender,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //最近入V
    @GET("api/newVipChapter")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getNewVipChapters(
        @Query("type") int type,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //周粉丝经验榜
    @GET("api/weekFansExpRankList")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getWeekFansExpRankList(
        @Query("novel_sex") int gender,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //推荐
    @GET("api/moreRec")
    @NotNull
    Call<ApiResponse<List<NovelBrief>>> getMoreRec(@Query("rec_type") int recType);

    //同类推荐
    @GET("api/moreSameRec")
    @NotNull
    Call<ApiResponse<List<NovelBrief>>> getMoreSameRec(@Query("rec_type") int recType);

    //分类
    @GET("api/getTypeList")
    @NotNull
    Call<ApiResponse<List<NovelSortBean>>> getTypeList(@Query("type_id") int type_id);

    /**
     * Returns pages of NewBestItemBean rather than NovelBrief, and the Java parameter typeId goes
     * on the wire as best_type. getNewBest$default can default both page to 1 (bit 2) and pageSize
     * to 20 (bit 4), while most ranking helpers leave page to the caller.
     */
    @GET("api/newbest")
    @NotNull
    Call<ApiResponse<PageBean<NewBestItemBean>>> getNewBest(
        @Query("best_type") int typeId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //首页点击喜欢切换书籍
    @GET("api/homeLikeChange")
    @NotNull
    Call<ApiResponse<List<Like>>> getHomeLikeChange(
        @Query("novel_sex") int novelSex
    );

    /**
     * Differs from getWordnumList, which calls wordnumListNew and has no type parameter; this one
     * calls wordsListNew with the full five-parameter ranking shape.
     */
    @GET("api/wordsListNew")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getWordsListNew(
        @Query("novel_sex") int gender,
        @Query("type") int page_type,
        @Query("page") int page,
        @Query("pageSize") int pageSize,
        @Query("second_types") @Nullable String second_types
    );

    //字数榜
    @GET("api/wordnumListNew")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getWordnumList(
        @Query("novel_sex") int gender,
        @Query("page") int page,
        @Query("pageSize") int pageSize,
        @Query("second_types") @Nullable String second_types
    );

    //报名榜
    @GET("api/signUpListNew")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getSignUpListNew(
        @Query("novel_sex") int gender,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //赠送月票
    @POST("api/monthTicket")
    @FormUrlEncoded
    @NotNull
    Call<ApiResponse<Object>> sendMonthTicket(
        @Field("novel_id") int clock_id,
        @Field("number") int number
    );

    //书籍目录
    @GET("api/novelDirectory")
    @NotNull
    Call<ApiResponse<List<ChapterBean>>> getNovelDirectory(@Query("nid") int nid, @Query("orderBy") @NotNull String orderBy);

    //获取小说信息
    @GET(value = "api/getNovelInfo")
    @NotNull
    Call<ApiResponse<NovelDetailsBean>> getNovelInfo(@Query("novel_id") int novelId);

    //获取章节信息
    @GET(value = "api/getChapterInfo")
    @NotNull
    Call<ApiResponse<NovelDetailsBean>> getChapterInfo(@Query("chapter_id") int chapterId, @Query("segment_id") int segmentId);

    //获取小说内容
    @GET(value = "api/readNew")
    @NotNull
    Call<ApiResponse<NovelChapterContentBean>> getReadNew(
        @Query("chapter_id") int chapterId,
        @Query("nid") int nid,
        @Query("preload") int preload
    );

    //书籍详情
    @GET(value = "api/detail")
    @NotNull
    Call<ApiResponse<NovelDetailsBean>> getNovelDetail(
        @Query("novel_id") int novelId,
        @Query("access_type") @Nullable String access_type
    );

    //书籍分享
    @GET(value = "api/share")
    @NotNull
    Call<ApiResponse<ShareNovelBean>> getNovelShare(
        @Query("novel_id") int novelId
    );

    //获取书籍信息
    @GET(value = "api/readNovelDetail")
    @NotNull
    Call<ApiResponse<ReadNovelDetailBean>> getReadNovelDetail(
        @Query("novel_id") int novelId
    );

    /**
     * Returns UrgeListBean<FansItemBean> instead of a PageBean, so paging data is read through
     * that wrapper. getNovelUrge$default defaults pageSize to 20 but passes page through exactly
     * as given.
     */
    @GET(value = "api/novelurge")
    @NotNull
    Call<ApiResponse<UrgeListBean<FansItemBean>>> getNovelUrge(@Query("novel_id") int novelId, @Query("page") int page, @Query("pageSize") int pageSize);

    //催更
    @POST("api/urge")
    @FormUrlEncoded
    @NotNull
    Call<ApiResponse<Object>> urgeNovel(
        @Field("novel_id") int novelId,
        @Field("urgetype") int urgeType
    );

    //作品粉丝列表
    @GET("api/novelfans")
    @NotNull
    Call<ApiResponse<PageBean<FansItemBean>>> getNovelFans(
        @Query("novel_id") int novelId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //打赏
    @POST("api/reward")
    @FormUrlEncoded
    @NotNull
    Call<ApiResponse<Object>> rewardNovel(
        @Field("novel_id") int novelId,
        @Field("reward_type") int rewardType
    );

    /**
     * Keyed by user_id, not novel_id. Page always comes from the caller, and
     * getAuthorNovelList$default can only replace pageSize.
     */
    @GET(value = "api/authorNovelList")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getAuthorNovelList(
        @Query("user_id") int user_id,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //批量购买
    @POST("api/batchBuyss")
    @FormUrlEncoded
    @NotNull
    Call<ApiResponse<String>> batchBuyChapters(
        @Field("novel_id") int novelId,
        @Field("novel_chapters") @NotNull String novelChapters
    );

    //获取字体列表
    @GET("api/getAndroidFontListByZhishu")
    @NotNull
    Call<ApiResponse<FontBean>> getAndroidFontList();

    //获取听书配置信息
    @GET("api/getAndroidListenConfigByZhishu")
    @NotNull
    Call<ApiResponse<AndroidListenConfig>> getAndroidListenConfig();

    /**
     * Takes no arguments and decodes a single ShelfItemBean, not a list, so no value chosen by the
     * caller shapes this request.
     */
    @GET("api/aiRecommend")
    @NotNull
    Call<ApiResponse<ShelfItemBean>> getAiRecommend();

    //看过本书的人都在读
    @GET("api/readThisNovel")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> getReadThisNovel(
        @Query("novel_id") int novelId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //每日推荐
    @GET("api/everydayRecommend")
    @NotNull
    Call<ApiResponse<ShelfItemBean>> getEverydayRecommend(@Query("novel_id") int novelId);

    /**
     * Returns pages of LikeAdapter. getUserNovelMarkDirectory$default can default page to 1 (bit
     * 1) and pageSize to 20 (bit 2), so a call with mask 3 asks for the first 20 entries.
     */
    @GET("api/userNovelMarkDirectory")
    @NotNull
    Call<ApiResponse<PageBean<LikeAdapter>>> getUserNovelMarkDirectory(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );


    /**
     * Listening counterpart of getUserNovelMarkDirectory, with the same LikeAdapter element type
     * and the same page 1, pageSize 20 defaults in its helper.
     */
    @GET("api/userListenMarkDirectory")
    @NotNull
    Call<ApiResponse<PageBean<LikeAdapter>>> getUserListenMarkDirectory(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //书签列表
    @GET("api/novelMarkList")
    @NotNull
    Call<ApiResponse<PageBean<MarkItemBean>>> getNovelMarkList(
        @Query("novel_id") int novelId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //添加书签
    @POST("api/addNovelMark")
    @FormUrlEncoded
    @NotNull
    Call<ApiResponse<Object>> addNovelMark(
        @Field("novel_id") int novelId,
        @Field("chapter_id") int chapterId,
        @Field("segment_id") int segmentId,
        @Field("word") @NotNull String word
    );

    //删除书签
    @POST("api/delNovelMark")
    @FormUrlEncoded
    @NotNull
    Call<ApiResponse<String>> deleteNovelMark(@Field("ids") @NotNull String ids);

    //书籍互动项目列表
    @GET("api/novelInteractionList")
    @NotNull
    Call<ApiResponse<NovelInteractionBean>> getNovelInteractionList();

    //为作品赠送应援
    @POST("api/novelProps")
    @FormUrlEncoded
    @NotNull
    Call<ApiResponse<Object>> giveNovelProps(
        @Field("props_id") int props_id,
        @Field("novel_id") int novel_id
    );

    //听书道具列表
    @GET("api/listenPropsList")
    @NotNull
    Call<ApiResponse<List<GiftItemBean>>> getListenPropsList(@Query("type") @NotNull String type);

    //成长路线
    @GET("api/appNovelGrowRoad")
    @NotNull
    Call<ApiResponse<List<GrowItemBean>>> getAppNovelGrowRoad(@Query("novel_id") int novelId);

    //作品的称号
    @GET("api/novelAllMedalList")
    @NotNull
    Call<ApiResponse<List<Medal>>> getNovelAllMedalList(@Query("novel_id") int novelId);

    /**
     * Sits under the api/v1 prefix, unlike most paths here, and takes no arguments; it and
     * getAppGirlIndex both decode into RecommendIndexBean.
     */
    @GET("api/v1/appBoyIndex")
    @NotNull
    Call<ApiResponse<RecommendIndexBean>> getAppBoyIndex();

    /**
     * Has the same response type as getAppBoyIndex, so a caller can switch between the two paths
     * without changing how the result is handled.
     */
    @GET("api/v1/appGirlIndex")
    @NotNull
    Call<ApiResponse<RecommendIndexBean>> getAppGirlIndex();

    /**
     * Returns a plain List with no paging parameters; novel_sex is the only query value sent.
     */
    @GET("api/finishNovelRecommend")
    @NotNull
    Call<ApiResponse<List<NovelBrief>>> getFinishNovelRecommend(@Query("novel_sex") int novel_sex);

    /**
     * Returns an unpaged List of ShelfItemBean for one novel_id, whereas the bookshelf list
     * endpoints return a PageBean.
     */
    @GET("api/shelfGuideList")
    @NotNull
    Call<ApiResponse<List<ShelfItemBean>>> getShelfGuideList(@Query("novel_id") int novelId);

    //专题详情
    @GET("api/specialDetail")
    @NotNull
    Call<ApiResponse<SpecialListBean<NovelBrief>>> getSpecialDetail(
        @Query("special_id") int special_id,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //赠送推荐票
    @POST("api/recTicket")
    @FormUrlEncoded
    @NotNull
    Call<ApiResponse<Object>> sendRecTicket(
        @Field("novel_id") int clock_id,
        @Field("number") int number
    );

    //浏览记录
    @GET("api/userBrowseRecordList")
    @NotNull
    Call<ApiResponse<PageBean<HistoryBean>>> getUserBrowseRecordList(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * 删除用户浏览记录
     */
    @FormUrlEncoded
    @POST("api/delBrowseRecord")
    @NotNull
    Call<ApiResponse<Object>> deleteBrowseRecord(@Field("id") @Nullable Integer id);

    //专题点赞
    @FormUrlEncoded
    @POST("api/specialLike")
    @NotNull
    Call<ApiResponse<Object>> likeSpecial(
        @Field("type") int type,
        @Field("like_type") int likeType,
        @Field("special_id") int specialId,
        @Field("reply_id") @Nullable Integer replyId,
        @Field("comment_id") @Nullable Integer commentId
    );

    //书架列表
    @GET("api/getBookshelfListNew")
    @NotNull
    Call<ApiResponse<PageBean<ShelfItemBean>>> getBookshelfList(
        @Query("order_type") int order_type,
        @Query("page") int page,
        @Query("select_novel_ids") @NotNull String select_novel_ids,
        @Query("is_select") int is_select,
        @Query("pageSize") int pageSize
    );

    /**
     * Pages of ShelfItemBean rather than NovelBrief. The element type differs from the ranking lists.
     */
    @GET("api/hotNovelList")
    @NotNull
    Call<ApiResponse<PageBean<ShelfItemBean>>> getHotNovelList(
        @Query("novel_sex") int gender,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //用户书架
    @GET("api/userBookshelf")
    @NotNull
    Call<ApiResponse<PageBean<ShelfItemBean>>> getUserBookshelf(
        @Query("user_id") int userId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //添加到收藏
    @POST("api/addBookshelfNew")
    @FormUrlEncoded
    @NotNull
    Call<ApiResponse<Object>> addBookshelf(@Field("novel_id") int novelId);

    //从收藏删除
    @POST("api/delBookshelfNew")
    @FormUrlEncoded
    @NotNull
    Call<ApiResponse<Object>> deleteBookshelf(@Field("novel_id") @NotNull String novelIds);

    //修改收藏分组名称
    @FormUrlEncoded
    @POST("api/updateGroupNameNew")
    @NotNull
    Call<ApiResponse<String>> updateGroupName(@Field("coll_id") int coll_id, @Field("group_name") @NotNull String groupName);

    //设置收藏置顶状态
    @FormUrlEncoded
    @POST("api/bookshelfUpNew")
    @NotNull
    Call<ApiResponse<String>> updateBookshelfUp(@Field("coll_id") int coll_id, @Field("coll_up") int coll_up);

    //更新分组收藏
    @FormUrlEncoded
    @POST("api/updateShelfGroupNew")
    @NotNull
    Call<ApiResponse<String>> updateShelfGroup(@Field("coll_id") @NotNull String coll_ids, @Field("new_group_id") int groupId);

    //修改网文推送状态
    @FormUrlEncoded
    @POST("api/bookshelfPushNew")
    @NotNull
    Call<ApiResponse<Object>> pushBookshelf(@Field("novel_id") int novelId, @Field("coll_push") int coll_push);

    //收藏分组列表
    @GET("api/shelfGroupListNew")
    @NotNull
    Call<ApiResponse<PageBean<NovelGroup>>> getShelfGroupList(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //添加收藏分组
    @POST("api/addShelfGroupNew")
    @FormUrlEncoded
    @NotNull
    Call<ApiResponse<NovelGroup>> addShelfGroup(@Field("group_name") @NotNull String groupName);

    //分组中的书籍列表
    @GET("api/groupNovelListNew")
    @NotNull
    Call<ApiResponse<PageBean<ShelfItemBean>>> getGroupNovelListNew(
        @Query("coll_id") int coll_id,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //删除分组
    @GET("api/delShelfGroupNew")
    @NotNull
    Call<ApiResponse<String>> deleteShelfGroup(@Query("coll_id") int coll_id);

    //书架筛选设置
    @GET("api/getUserBookShelfScreen")
    @NotNull
    Call<ApiResponse<ShelfPageResult>> getUserBookShelfScreen();

    //消息-作品点赞
    @GET("api/myGetNovelLike")
    @NotNull
    Call<ApiResponse<PageBean<NovelMessageItem>>> getMyNovelLikes(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //消息-作品回复
    @GET("api/myGetNovelReply")
    @NotNull
    Call<ApiResponse<PageBean<NovelMessageItem>>> getMyNovelReplies(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //消息-听书点赞
    @GET("api/myGetListenLikes")
    @NotNull
    Call<ApiResponse<PageBean<NovelMessageItem>>> getMyListenLikes(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //消息-@我的
    @GET("api/atMeList")
    @NotNull
    Call<ApiResponse<PageBean<NovelMessageItem>>> getAtMeList(
        @Query("page") int page,
        @Query("pageSize") int pageSize,
        @Query("type") @NotNull String type
    );

    //消息-听书单集点赞
    @GET("api/myGetListenEpisodeLikes")
    @NotNull
    Call<ApiResponse<PageBean<NovelMessageItem>>> getMyListenEpisodeLikes(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //消息-段评回复
    @GET("api/myGetSegmentReply")
    @NotNull
    Call<ApiResponse<PageBean<NovelMessageItem>>> getMySegmentReplies(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //消息-段评点赞
    @GET("api/myGetSegmentLike")
    @NotNull
    Call<ApiResponse<PageBean<NovelMessageItem>>> getMySegmentLikes(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //消息-章评点赞
    @GET("api/myGetChapterLike")
    @NotNull
    Call<ApiResponse<PageBean<NovelMessageItem>>> getMyChapterLikes(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //消息-章评回复
    @GET("api/myGetChapterReply")
    @NotNull
    Call<ApiResponse<PageBean<NovelMessageItem>>> getMyChapterReplies(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //消息-书单点赞
    @GET("api/myGetBooklistLike")
    @NotNull
    Call<ApiResponse<PageBean<NovelMessageItem>>> getMyBooklistLikes(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //消息-专题点赞
    @GET("api/myGetSpecialLike")
    @NotNull
    Call<ApiResponse<PageBean<NovelMessageItem>>> getMySpecialLikes(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //消息-专题回复
    @GET("api/myGetSpecialReply")
    @NotNull
    Call<ApiResponse<PageBean<NovelMessageItem>>> getMySpecialReplies(
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * 订阅模式设置
     */
    @FormUrlEncoded
    @POST("api/changeNovelAutoSubcribe")
    @NotNull
    Call<ApiResponse<Object>> changeNovelAutoSubscribe(
        @Field("novel_id") @NotNull String novelId, @Field("auto_subscribe") int autoSubcribe
    );

    /**
     * 弹窗设置开启、取消开启
     */
    @FormUrlEncoded
    @POST("api/changePopup")
    @NotNull
    Call<ApiResponse<String>> changePopup(@Field("novel_id") @NotNull String novelId, @Field("is_popup") int isPopup);

    //统计用户在线时长
    @FormUrlEncoded
    @POST("api/saveUserOnlineDuration")
    @NotNull
    Call<ApiResponse<Object>> saveUserOnlineDuration(
        @Field("type") @NotNull String type,
        @Field("novel_id") int novel_id,
        @Field("start_time") @NotNull String start_time,
        @Field("end_time") @NotNull String end_time,
        @Field("start_chapter_id") int startChapterId,
        @Field("end_chapter_id") int endChapterId
    );

    /**
     * 补发预加载阅读记录
     */
    @FormUrlEncoded
    @POST("api/preloadUpdateReadRecord")
    @NotNull
    Call<ApiResponse<Object>> savePreloadUpdateReadRecord(
        @Field("chapter_id") int chapter_id, @Field("novel_id") int novel_id,
        @Field("chapter_name") @NotNull String chapter_name, @Field("segment_id") int segment_id
    );

    /**
     * 段落投票统计
     */
    @GET("api/segmentcount")
    @NotNull
    Call<ApiResponse<List<SegmentChipBean>>> getSegmentCount(@Query("chapter_id") int chapterId, @Query("novel_id") int novelId);

    /**
     * 章节投票记录列表
     */
    @GET("api/chapterChipInList")
    @NotNull
    Call<ApiResponse<List<SegmentChipBean>>> getChapterChipInList(
        @Query("novel_id") int novelId, @Query("chapter_id") int chapterId
    );

    /**
     * 投票详情
     */
    @GET("api/chipInDetail")
    @NotNull
    Call<ApiResponse<ChipInDetailBean>> chipInDetail(
        @Query("id") int id
    );

    /**
     * 我自动订阅中的小说列表
     */
    @GET("api/myAutomaticNovel")
    @NotNull
    Call<ApiResponse<PageBean<NovelSubItemBean>>> myAutomaticNovel(
        @Query("type") int click_new, @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //搜索
    @GET("api/searchAll")
    @NotNull
    Call<ApiResponse<PageBean<NovelBrief>>> searchAll(
        @Query("search_value") @NotNull String searchValue,
        @Query("search_type") @NotNull String searchType,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * A final holder with a private constructor, so INSTANCE is its only instance. Its fields
     * repeat the interface constants with identical values and can be reached either statically or
     * through NovelApi.SHARED.
     */
    final class Companion {
        /**
         * Each constant here has the same value as its namesake on NovelApi. Inside DefaultImpls
         * the unqualified NOVEL resolves to the interface field, not this one, because Companion's
         * members are not in scope there.
         */
        @NotNull
        public static final String NOVEL = "novel";
        @NotNull
        public static final String NOVEL_TAG = "novel_tag";
        @NotNull
        public static final String COLUMN = "column";
        @NotNull
        public static final String COLUMN_ARTICLE = "column_article";
        @NotNull
        public static final String AUTHOR = "author";
        @NotNull
        public static final String USER = "user";
        @NotNull
        public static final String BOOKLIST = "booklist";
        @NotNull
        public static final String THREAD = "thread";
        @NotNull
        public static final String COLUMN_TAG = "column_tag";
        @NotNull
        public static final String LISTEN = "listen";
        /**
         * Created once when Companion is initialized, which happens no later than the first read
         * of NovelApi.SHARED.
         */
        public static final Companion INSTANCE = new Companion();

        /**
         * Private, so nothing outside can construct a second Companion and INSTANCE stays the only
         * one.
         */
        private Companion() {}
    }

    // Default-argument helpers: each bit of mask marks a parameter that takes its default value
    final class DefaultImpls {
        /**
         * Mask bits follow parameter position after api: bit 1 is type, bit 2 page, bit 4
         * pageSize. Only bit 4 is checked, so mask 6 with page 3 and pageSize 0 still sends page 3
         * and pageSize 20. The result is a raw Call carrying whatever getNewVipChapters returns.
         */
        public static Call getNewVipChapters$default(NovelApi api, int type, int page, int pageSize, int mask, Object marker) {
            // Each helper in this class throws UnsupportedOperationException when marker is
            // non-null, before touching api, so callers must pass null for marker.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: newVipChapter");
            }
            // (mask & 4) tests the third bit. With mask 4 and pageSize 50 the request carries
            // pageSize=20, while mask 0 keeps 50.
            return api.getNewVipChapters(type, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Bit 1 would be novelId and bit 2 accessType; only bit 2 is checked, and it replaces
         * accessType with null.
         */
        public static Call getNovelDetail$default(NovelApi api, int novelId, String accessType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: novelDetail");
            }
            // Retrofit leaves a null access_type out of the query string, so taking the default
            // removes the parameter instead of sending an empty value.
            return api.getNovelDetail(novelId, (mask & 2) != 0 ? null : accessType);
        }

        /**
         * Defaults both page (bit 2 to 1) and pageSize (bit 4 to 20). Mask 6 therefore fetches the
         * first 20 bookmarks of novelId, whatever page and pageSize were passed.
         */
        public static Call getNovelMarkList$default(NovelApi api, int novelId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: novelMarkList");
            }
            return api.getNovelMarkList(novelId, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Only pageSize has a default here. Page is forwarded even when bit 2 is set, so a caller
         * using mask 2 still has to supply a real page number.
         */
        public static Call getNovelFans$default(NovelApi api, int novelId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: novelfans");
            }
            return api.getNovelFans(novelId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Same pattern as getNovelFans$default: bit 4 gives pageSize 20, and page is always the
         * caller's value.
         */
        public static Call getNovelUrge$default(NovelApi api, int novelId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: novelurge");
            }
            return api.getNovelUrge(novelId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * The default page size here is 4, not 20, so mask 4 asks for four items per page.
         */
        public static Call getReadThisNovel$default(NovelApi api, int novelId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readThisNovel");
            }
            return api.getReadThisNovel(novelId, page, (mask & 4) != 0 ? 4 : pageSize);
        }

        /**
         * gender, pageType, page, pageSize and secondTypes hold bits 1, 2, 4, 8 and 16. Only bit 8
         * is read, so secondTypes, including null, is forwarded as given.
         */
        public static Call getRecommendListNew$default(NovelApi api, int gender, int pageType, int page, int pageSize, String secondTypes, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: recommendListNew");
            }
            return api.getRecommendListNew(gender, pageType, page, (mask & 8) != 0 ? 20 : pageSize, secondTypes);
        }

        /**
         * Same mask layout as getRecommendListNew$default; for example, mask 8 with pageSize 0
         * sends pageSize=20.
         */
        public static Call getRewardList$default(NovelApi api, int gender, int pageType, int page, int pageSize, String secondTypes, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rewardListNew");
            }
            return api.getRewardList(gender, pageType, page, (mask & 8) != 0 ? 20 : pageSize, secondTypes);
        }

        /**
         * searchValue and searchType hold bits 1 and 2 and page holds bit 4, so pageSize sits at
         * bit 8. The two strings have no defaults and are passed as given.
         */
        public static Call searchAll$default(NovelApi api, String searchValue, String searchType, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchAll");
            }
            return api.searchAll(searchValue, searchType, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        /**
         * With only page and pageSize, pageSize is bit 2. Page is never defaulted here, unlike the
         * message-list helpers, which also default page to 1.
         */
        public static Call getShelfGroupList$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: shelfGroupListNew");
            }
            return api.getShelfGroupList(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * pageSize is the third parameter, so bit 4 selects 20; gender and page always come from
         * the caller.
         */
        public static Call getSignUpListNew$default(NovelApi api, int gender, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: signUpListNew");
            }
            return api.getSignUpListNew(gender, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Defaults page to 1 on bit 2 and pageSize to 20 on bit 4; specialId, at bit 1, has no
         * default.
         */
        public static Call getSpecialDetail$default(NovelApi api, int specialId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: specialDetail");
            }
            return api.getSpecialDetail(specialId, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * replyId and commentId are the fourth and fifth parameters, so bits 8 and 0x10 set them
         * to null. Mask 0x18 sends only type, like_type and special_id, because Retrofit leaves
         * null form fields out of the body.
         */
        public static Call likeSpecial$default(NovelApi api, int type, int likeType, int specialId, Integer replyId, Integer commentId, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: specialLike");
            }
            return api.likeSpecial(type, likeType, specialId, (mask & 8) != 0 ? null : replyId, (mask & 0x10) != 0 ? null : commentId);
        }

        /**
         * Same five-parameter layout as the other ranking helpers: bit 8 gives pageSize 20, and
         * secondTypes passes through.
         */
        public static Call getUrgeRankList$default(NovelApi api, int gender, int pageType, int page, int pageSize, String secondTypes, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: urgeRankList");
            }
            return api.getUrgeRankList(gender, pageType, page, (mask & 8) != 0 ? 20 : pageSize, secondTypes);
        }

        /**
         * userId is bit 1 and page bit 2; only pageSize, at bit 4, falls back to 20.
         */
        public static Call getUserBookshelf$default(NovelApi api, int userId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userBookshelf");
            }
            return api.getUserBookshelf(userId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * pageSize is bit 2 here because page is the first parameter. Page is always forwarded, so
         * mask 2 with page 5 requests page 5 with 20 items.
         */
        public static Call getUserBrowseRecordList$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userBrowseRecordList");
            }
            return api.getUserBrowseRecordList(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Both parameters have defaults: bit 1 gives page 1 and bit 2 gives pageSize 20, so mask 3
         * fetches the first page of 20.
         */
        public static Call getUserListenMarkDirectory$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userListenMarkDirectory");
            }
            return api.getUserListenMarkDirectory((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Same bits and defaults as getUserListenMarkDirectory$default, applied to the novel
         * bookmark directory endpoint.
         */
        public static Call getUserNovelMarkDirectory$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userNovelMarkDirectory");
            }
            return api.getUserNovelMarkDirectory((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Layout is gender, page, pageSize, so bit 4 gives pageSize 20 and page is forwarded.
         */
        public static Call getWeekFansExpRankList$default(NovelApi api, int gender, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: weekFansExpRankList");
            }
            return api.getWeekFansExpRankList(gender, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Here pageSize is the third parameter and secondTypes the fourth, so bit 4, not 8,
         * selects pageSize 20; secondTypes, at bit 8, is forwarded unchanged.
         */
        public static Call getWordnumList$default(NovelApi api, int gender, int page, int pageSize, String secondTypes, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: wordnumListNew");
            }
            return api.getWordnumList(gender, page, (mask & 4) != 0 ? 20 : pageSize, secondTypes);
        }

        /**
         * Uses the five-parameter ranking layout, so pageSize is bit 8 here, unlike
         * getWordnumList$default where it is bit 4.
         */
        public static Call getWordsListNew$default(NovelApi api, int gender, int pageType, int page, int pageSize, String secondTypes, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: wordsListNew");
            }
            return api.getWordsListNew(gender, pageType, page, (mask & 8) != 0 ? 20 : pageSize, secondTypes);
        }

        /**
         * All three parameters have defaults: bit 1 gives page 1, bit 2 gives pageSize 20 and bit
         * 4 gives type NOVEL, whose value is "novel". Mask 7 therefore requests
         * page=1&pageSize=20&type=novel.
         */
        public static Call getAtMeList$default(NovelApi api, int page, int pageSize, String type, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: atMeListNovel");
            }
            return api.getAtMeList((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize, (mask & 4) != 0 ? NOVEL : type);
        }

        /**
         * Only pageSize, at bit 4, has a default of 20; userId and page always come from the
         * caller.
         */
        public static Call getAuthorNovelList$default(NovelApi api, int userId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: authorNovelList");
            }
            return api.getAuthorNovelList(userId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Bit 8 gives pageSize 20. secondTypes passes through and is left off the URL when null.
         */
        public static Call getCollectList$default(NovelApi api, int gender, int pageType, int page, int pageSize, String secondTypes, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collectListNew");
            }
            return api.getCollectList(gender, pageType, page, (mask & 8) != 0 ? 20 : pageSize, secondTypes);
        }

        /**
         * Same layout and default as getCollectList$default, calling the comment ranking endpoint
         * instead.
         */
        public static Call getCommentList$default(NovelApi api, int gender, int pageType, int page, int pageSize, String secondTypes, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: commentListNew");
            }
            return api.getCommentList(gender, pageType, page, (mask & 8) != 0 ? 20 : pageSize, secondTypes);
        }

        /**
         * Five-parameter ranking layout again: bit 8 gives pageSize 20, and every other argument
         * is forwarded.
         */
        public static Call getFansListNew$default(NovelApi api, int gender, int pageType, int page, int pageSize, String secondTypes, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fansListNew");
            }
            return api.getFansListNew(gender, pageType, page, (mask & 8) != 0 ? 20 : pageSize, secondTypes);
        }

        public static Call getFinishNovel$default(NovelApi api, int gender, int type, String sortField, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: finishNovel");
            }
            return api.getFinishNovel(gender, type, sortField, page, (mask & 0x10) != 0 ? 20 : pageSize);
        }

        /**
         * pageSize is the fifth parameter (bit 0x10) and defaults to 30, the only helper here
         * whose default page size is 30. orderType, selectNovelIds and isSelect pass through as
         * given.
         */
        public static Call getBookshelfList$default(NovelApi api, int orderType, int page, String selectNovelIds, int isSelect, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBookshelfListNew");
            }
            return api.getBookshelfList(orderType, page, selectNovelIds, isSelect, (mask & 0x10) != 0 ? 30 : pageSize);
        }

        /**
         * Layout is collId, page, pageSize; bit 4 gives pageSize 20 and page is forwarded.
         */
        public static Call getGroupNovelListNew$default(NovelApi api, int collId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: groupNovelListNew");
            }
            return api.getGroupNovelListNew(collId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Delegates to getHotNovelList, which returns pages of ShelfItemBean; bit 4 gives pageSize
         * 20.
         */
        public static Call getHotNovelList$default(NovelApi api, int gender, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hotNovelList");
            }
            return api.getHotNovelList(gender, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * secondTypes comes before page, so pageSize is bit 8 and defaults to 20.
         */
        public static Call getHotSaleList$default(NovelApi api, int gender, String secondTypes, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hotSaleListNew");
            }
            return api.getHotSaleList(gender, secondTypes, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        /**
         * Six parameters put pageSize at bit 0x20. With mask 0x20 and pageSize 5 the request
         * carries pageSize=20, and year and month are forwarded unchanged.
         */
        public static Call getMonthTicketList$default(NovelApi api, int gender, String secondTypes, String year, String month, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: monthTicketListNew");
            }
            return api.getMonthTicketList(gender, secondTypes, year, month, page, (mask & 0x20) != 0 ? 20 : pageSize);
        }

        /**
         * The first argument is sent as the query value type, which the interface method calls
         * click_new; bit 4 gives pageSize 20.
         */
        public static Call myAutomaticNovel$default(NovelApi api, int type, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myAutomaticNovel");
            }
            return api.myAutomaticNovel(type, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Like the other myGet message helpers below, defaults page to 1 on bit 1 and pageSize to
         * 20 on bit 2, so mask 3 loads the first screen of booklist likes.
         */
        public static Call getMyBooklistLikes$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetBooklistLike");
            }
            return api.getMyBooklistLikes((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Same two defaults for chapter-comment likes; mask 1 with pageSize 50 sends
         * page=1&pageSize=50.
         */
        public static Call getMyChapterLikes$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetChapterLike");
            }
            return api.getMyChapterLikes((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Same two defaults for chapter-comment replies.
         */
        public static Call getMyChapterReplies$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetChapterReply");
            }
            return api.getMyChapterReplies((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Same two defaults for likes on single listening episodes.
         */
        public static Call getMyListenEpisodeLikes$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetListenEpisodeLikes");
            }
            return api.getMyListenEpisodeLikes((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Same two defaults for listening likes; mask 2 with page 4 sends page=4&pageSize=20.
         */
        public static Call getMyListenLikes$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetListenLikes");
            }
            return api.getMyListenLikes((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Same two defaults for novel likes.
         */
        public static Call getMyNovelLikes$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetNovelLike");
            }
            return api.getMyNovelLikes((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Same two defaults for novel replies.
         */
        public static Call getMyNovelReplies$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetNovelReply");
            }
            return api.getMyNovelReplies((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Same two defaults for paragraph-comment likes.
         */
        public static Call getMySegmentLikes$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetSegmentLike");
            }
            return api.getMySegmentLikes((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Same two defaults for paragraph-comment replies.
         */
        public static Call getMySegmentReplies$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetSegmentReply");
            }
            return api.getMySegmentReplies((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Same two defaults for special-topic likes.
         */
        public static Call getMySpecialLikes$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetSpecialLike");
            }
            return api.getMySpecialLikes((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Same two defaults for special-topic replies.
         */
        public static Call getMySpecialReplies$default(NovelApi api, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetSpecialReply");
            }
            return api.getMySpecialReplies((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * typeId is bit 1 and has no default; bit 2 gives page 1 and bit 4 gives pageSize 20.
         */
        public static Call getNewBest$default(NovelApi api, int typeId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: newBest");
            }
            return api.getNewBest(typeId, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Bit 4 gives pageSize 20, while gender and page are always forwarded.
         */
        public static Call getNewNovelList$default(NovelApi api, int gender, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: newNovelListNew");
            }
            return api.getNewNovelList(gender, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Same layout as getNewNovelList$default: bit 4 gives pageSize 20 and page is never
         * defaulted.
         */
        public static Call getNewNovelUpdateList$default(NovelApi api, int gender, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: newNovelUpdateList");
            }
            return api.getNewNovelUpdateList(gender, page, (mask & 4) != 0 ? 20 : pageSize);
        }
    }
}
