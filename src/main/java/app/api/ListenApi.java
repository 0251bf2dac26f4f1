/*
 * Declares the Retrofit endpoints for listen titles: the index and ranked or category lists,
 * search, detail and episode data, subscription, a shelf with groups, marks, read logs, fan and
 * urge ranks, and the user's posts and mentions. Reads are GETs with query parameters and changes
 * are form-encoded POSTs, except clearListenReadLog, a POST with no fields. Each method returns an
 * unexecuted Call whose reply is parsed into ApiResponse around the named bean. The static helpers
 * at the end take the interface instance, the arguments, an int mask and a trailing Object, and
 * set bits swap arguments for defaults, mostly page 1 and pageSize 20.
 */
package app.api;

import com.dalrevex.modulecommon.bean.PageBean;
import com.dalrevex.modulenovel.bean.ListenEpisodeBean;
import com.dalrevex.union_basic.network.ApiResponse;

import app.novel.bean.EpisodeDetail;
import app.novel.bean.FansItemBean;
import app.novel.bean.HistoryBean;
import app.novel.bean.ListenBean;
import app.novel.bean.ListenDetailsBean;
import app.novel.bean.ListenEpisodePageList;
import app.novel.bean.ListenIndexBean;
import app.novel.bean.ListenShelfBean;
import app.novel.bean.MarkItemBean;
import app.novel.bean.NovelGroup;
import app.novel.bean.NovelMessageItem;
import app.novel.bean.NovelSortBean;
import app.novel.bean.UrgeListBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All paths are relative, and Retrofit supplies the implementation at runtime; nothing is sent
 * until the returned Call is executed or enqueued.
 */
public interface ListenApi {
    /**
     * A no-argument GET whose reply is a single ListenIndexBean rather than a page.
     */
    @GET("api/listenIndex")
    Call<ApiResponse<ListenIndexBean>> listenIndex();
    /**
     * hotListenList through listenNotraceList share one shape: page and pageSize only, each
     * returning a PageBean of ListenBean, and each has a helper below that can default pageSize.
     */
    @GET("api/hotListenList")
    Call<ApiResponse<PageBean<ListenBean>>> hotListenList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/lastUpdateListenList")
    Call<ApiResponse<PageBean<ListenBean>>> lastUpdateListenList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/bestListenList")
    Call<ApiResponse<PageBean<ListenBean>>> bestListenList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/listenAutomaticList")
    Call<ApiResponse<PageBean<ListenBean>>> listenAutomaticList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/listenNotraceList")
    Call<ApiResponse<PageBean<ListenBean>>> listenNotraceList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The Java parameter is type_id but the query key sent is first_type_id.
     */
    @GET("api/categoryListenList")
    Call<ApiResponse<PageBean<ListenBean>>> categoryListenList(@Query("first_type_id") int type_id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Shares the searchAll path with BooklistApi.searchBookList and returns ListenBean pages;
     * getSearchListen fills search_type with listen when bit 4 is set.
     */
    @GET("api/searchAll")
    Call<ApiResponse<PageBean<ListenBean>>> searchListen(@Query("search_value") String search_value, @Query("page") int page, @Query("search_type") String search_type, @Query("pageSize") int pageSize);

    /**
     * Returns a plain List, not a PageBean, so there is no page parameter.
     */
    @GET("api/listenTypeList")
    Call<ApiResponse<List<NovelSortBean>>> listenTypeList();

    /**
     * Also a plain List; ad_sn goes through unchanged, and getChangeRecommendList defaults
     * pageSize to 3 rather than the 20 used elsewhere.
     */
    @GET("api/changeRecommendList")
    Call<ApiResponse<List<ListenBean>>> changeRecommendList(@Query("ad_sn") String ad_sn, @Query("pageSize") int pageSize);

    @GET("api/listenDeatil")
    Call<ApiResponse<ListenDetailsBean>> listenDeatil(@Query("listen_id") int listen_id);

    /**
     * Needs both the listen id and the episode id.
     */
    @GET("api/episodeDetail")
    Call<ApiResponse<EpisodeDetail>> episodeDetail(@Query("listen_id") int listen_id, @Query("episode_id") int episode_id);

    /**
     * All episodes travel in one String field, episode_ids, whose format is whatever the caller
     * builds.
     */
    @FormUrlEncoded
    @POST("api/listenSubscribe")
    Call<ApiResponse<String>> listenSubscribe(@Field("listen_id") int listen_id, @Field("episode_ids") String episode_ids);

    @GET("api/shelfListenDetail")
    Call<ApiResponse<ListenShelfBean>> shelfListenDetail(@Query("listen_id") int listen_id);

    /**
     * Parameter order is sort_field, page, group_id, pageSize, and the query keys follow the Java
     * names.
     */
    @GET("api/listenShelf")
    Call<ApiResponse<PageBean<ListenShelfBean>>> listenShelf(@Query("sort_field") String sort_field, @Query("page") int page, @Query("group_id")int group_id,
                                                                   @Query("pageSize") int pageSize);

    /**
     * Posts to the same removeListenShelf path as removeListenShelf below but takes listen_id as a
     * String and expects String data back; the int version expects Object.
     */
    @FormUrlEncoded
    @POST("api/removeListenShelf")
    Call<ApiResponse<String>> removeListenShelfByKey(@Field("listen_id") String listen_id);

    @FormUrlEncoded
    @POST("api/addListenShelf")
    Call<ApiResponse<Object>> addListenShelf(@Field("listen_id") int listen_id);

    @FormUrlEncoded
    @POST("api/removeListenShelf")
    Call<ApiResponse<Object>> removeListenShelf(@Field("listen_id") int listen_id);

    @FormUrlEncoded
    @POST("api/updateListenShelfTop")
    Call<ApiResponse<String>> updateListenShelfTop(@Field("listen_id") int listen_id,@Field("type") int type);

    @FormUrlEncoded
    @POST("api/updateListenRemind")
    Call<ApiResponse<String>> updateListenRemind(@Field("listen_id") int listen_id,@Field("type") int type);

    /**
     * updateListenNotrace and updateListenAutomatic take listen_id as a String, whereas
     * updateListenShelfTop and updateListenRemind above take an int; all four send an int type.
     */
    @FormUrlEncoded
    @POST("api/updateListenNotrace")
    Call<ApiResponse<String>> updateListenNotrace(@Field("listen_id") String listen_id,@Field("type") int type);

    @FormUrlEncoded
    @POST("api/updateListenAutomatic")
    Call<ApiResponse<String>> updateListenAutomatic(@Field("listen_id") String listen_id,@Field("type") int type);

    @FormUrlEncoded
    @POST("api/listenInteract")
    Call<ApiResponse<Object>> listenInteract(@Field("listen_id") int listen_id,@Field("props_id") int props_id);

    @GET("api/listenMarkList")
    Call<ApiResponse<PageBean<MarkItemBean>>> listenMarkList(@Query("listen_id") int listen_id,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * Identified only by episode_id with no listen id sent; delListenMark later works on a String
     * mark_id instead.
     */
    @FormUrlEncoded
    @POST("api/addListenMark")
    Call<ApiResponse<String>> addListenMark(@Field("episode_id") int episode_id);

    @FormUrlEncoded
    @POST("api/delListenMark")
    Call<ApiResponse<String>> delListenMark(@Field("mark_id") String mark_id);

    @GET("api/listenReadLogList")
    Call<ApiResponse<PageBean<HistoryBean>>> listenReadLogList(@Query("page") int page,@Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("api/delListenReadLog")
    Call<ApiResponse<Object>> delListenReadLog(@Field("listen_id") int listen_id);

    @POST("api/clearListenReadLog")
    Call<ApiResponse<Object>> clearListenReadLog();

    /**
     * Returns a ListenEpisodePageList instead of a PageBean and takes no page or pageSize, only
     * listen_id and orderBy.
     */
    @GET("api/listenDirectory")
    Call<ApiResponse<ListenEpisodePageList<ListenEpisodeBean>>> listenDirectory(@Query("listen_id") int listen_id, @Query("orderBy") String orderBy);

    @GET("api/listenShelfGroupList")
    Call<ApiResponse<PageBean<NovelGroup>>> listenShelfGroupList(@Query("page") int page,@Query("pageSize") int pageSize);

    @GET("api/listenFansRank")
    Call<ApiResponse<PageBean<FansItemBean>>> listenFansRank(@Query("listen_id") int listen_id,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * Same query parameters as listenFansRank, but the reply is wrapped in UrgeListBean instead of
     * PageBean.
     */
    @GET("api/listenUrgeRank")
    Call<ApiResponse<UrgeListBean<FansItemBean>>> listenUrgeRank(@Query("listen_id") int listen_id,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     * addListenGroup and updateListenGroup return the resulting NovelGroup, while the delete and
     * remove group calls return only String data.
     */
    @FormUrlEncoded
    @POST("api/addListenGroup")
    Call<ApiResponse<NovelGroup>> addListenGroup(@Field("title") String title);

    @FormUrlEncoded
    @POST("api/delListenGroup")
    Call<ApiResponse<String>> delListenGroup(@Field("group_id") int group_id);

    @FormUrlEncoded
    @POST("api/updateListenGroup")
    Call<ApiResponse<NovelGroup>> updateListenGroup(@Field("group_id") int group_id,@Field("title") String title);

    /**
     * listen_ids holds all the listen ids for this call in one form field.
     */
    @FormUrlEncoded
    @POST("api/removeListenGroup")
    Call<ApiResponse<String>> removeListenGroup(@Field("group_id") int group_id,@Field("listen_ids") String listen_ids);

    @GET("api/myGetListenPost")
    Call<ApiResponse<PageBean<NovelMessageItem>>> myGetListenPost(@Query("page") int page,@Query("pageSize") int pageSize);

    @GET("api/myGetListenEpisodePost")
    Call<ApiResponse<PageBean<NovelMessageItem>>> myGetListenEpisodePost(@Query("page") int page,@Query("pageSize") int pageSize);

    @GET("api/atMeList")
    Call<ApiResponse<PageBean<NovelMessageItem>>> atMeList(@Query("page") int page,@Query("pageSize") int pageSize,@Query("type") String type);

    // The static helpers fill in default arguments for the parameters whose bits are set in the mask.
    static Call getHotListenList(ListenApi $this, int page, int pageSize, int i, Object obj) {
        // A non-null trailing Object throws UnsupportedOperationException before any Call is
        // built, and every helper here opens with this check.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hotListenList");
        }
        // Only pageSize, the second argument, can be defaulted: i = 2 sends 20 and i = 0 sends the
        // caller's value. The next four helpers follow the same layout.
        return $this.hotListenList(page, (i & 2) != 0 ? 20 : pageSize);
    }

    static Call getLastUpdateListenList(ListenApi $this, int page, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lastUpdateListenList");
        }
        return $this.lastUpdateListenList(page, (i & 2) != 0 ? 20 : pageSize);
    }

    static Call getBestListenList(ListenApi $this, int page, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bestListenList");
        }
        return $this.bestListenList(page, (i & 2) != 0 ? 20 : pageSize);
    }

    static Call getListenAutomaticList(ListenApi $this, int page, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenAutomaticList");
        }
        return $this.listenAutomaticList(page, (i & 2) != 0 ? 20 : pageSize);
    }

    static Call getListenNotraceList(ListenApi $this, int page, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenNotraceList");
        }
        return $this.listenNotraceList(page, (i & 2) != 0 ? 20 : pageSize);
    }

    static Call getCategoryListenList(ListenApi $this, int type_id, int page, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: categoryListenList");
        }
        // type_id and page come first, so the bit for pageSize is 4.
        return $this.categoryListenList(type_id, page, (i & 4) != 0 ? 20 : pageSize);
    }

    static Call getSearchListen(ListenApi $this, String search_value, int page, String search_type, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchListen");
        }
        // Two independent bits: 4 replaces search_type with listen and 8 replaces pageSize with
        // 20, so i = 12 sends listen and 20, while i = 8 keeps the caller's search_type.
        return $this.searchListen(search_value, page, (i & 4) != 0 ? "listen" : search_type, (i & 8) != 0 ? 20 : pageSize);
    }

    static Call getChangeRecommendList(ListenApi $this, String ad_sn, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeRecommendList");
        }
        // pageSize is the second argument, bit 2, and its default is 3: i = 2 with pageSize 10
        // sends 3.
        return $this.changeRecommendList(ad_sn, (i & 2) != 0 ? 3 : pageSize);
    }

    static Call getListenShelf(ListenApi $this, String sort_field, int page, int group_id, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenShelf");
        }
        // Only bit 8 is read, for pageSize as the fourth argument; sort_field, page and group_id
        // always pass through.
        return $this.listenShelf(sort_field, page, group_id, (i & 8) != 0 ? 20 : pageSize);
    }

    static Call getListenReadLogList(ListenApi $this, int page, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenReadLogList");
        }
        return $this.listenReadLogList(page, (i & 2) != 0 ? 20 : pageSize);
    }

    static Call getListenShelfGroupList(ListenApi $this, int page, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenShelfGroupList");
        }
        return $this.listenShelfGroupList(page, (i & 2) != 0 ? 20 : pageSize);
    }

    static Call getListenMarkList(ListenApi $this, int listen_id, int page, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenMarkList");
        }
        // The listenMarkList, listenFansRank and listenUrgeRank helpers all use bit 4 for
        // pageSize, which follows an id and a page.
        return $this.listenMarkList(listen_id, page, (i & 4) != 0 ? 20 : pageSize);
    }

    static Call getListenFansRank(ListenApi $this, int listen_id, int page, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenFansRank");
        }
        return $this.listenFansRank(listen_id, page, (i & 4) != 0 ? 20 : pageSize);
    }

    static Call getListenUrgeRank(ListenApi $this, int listen_id, int page, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenUrgeRank");
        }
        return $this.listenUrgeRank(listen_id, page, (i & 4) != 0 ? 20 : pageSize);
    }

    static Call getMyListenPost(ListenApi $this, int page, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetListenPost");
        }
        // Both arguments have defaults: bit 1 sets page to 1 and bit 2 sets pageSize to 20, so i =
        // 3 fetches the first page of 20.
        return $this.myGetListenPost((i & 1) != 0 ? 1 : page, (i & 2) != 0 ? 20 : pageSize);
    }

    static Call getMyListenEpisodePost(ListenApi $this, int page, int pageSize, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetListenEpisodePost");
        }
        return $this.myGetListenEpisodePost((i & 1) != 0 ? 1 : page, (i & 2) != 0 ? 20 : pageSize);
    }

    static Call getAtMeListListen(ListenApi $this, int page, int pageSize, String type, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: atMeListListen");
        }
        // Three arguments can be defaulted: bit 1 gives page 1, bit 2 gives pageSize 20 and bit 4
        // gives type listen. So i = 7 sends page 1, pageSize 20 and type listen, while i = 4 keeps
        // page and pageSize but forces type.
        return $this.atMeList((i & 1) != 0 ? 1 : page, (i & 2) != 0 ? 20 : pageSize, (i & 4) != 0 ? "listen" : type);
    }

}
