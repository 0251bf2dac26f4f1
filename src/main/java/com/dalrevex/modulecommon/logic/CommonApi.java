package com.dalrevex.modulecommon.logic;

import com.dalrevex.modulecommon.bean.BannerItem;
import com.dalrevex.modulecommon.bean.EmojiGroup;
import com.dalrevex.modulecommon.bean.VersionBean;
import com.dalrevex.union_basic.network.ApiResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app-wide calls of the main screen that no other API declares: global configuration, the
 * floating home ad and the version check.
 */
public interface CommonApi {
    @GET("api/globalData")
    Call<ApiResponse<Map<String, Object>>> globalConfig();

    @GET("api/homeAd")
    Call<ApiResponse<BannerItem>> homeAd();

    /** the shown ads of a forum ad slot (the book-list square's banner is slot 1) */
    @GET("api/forumAd")
    Call<ApiResponse<List<BannerItem>>> forumAdList(@Query("position") int position);

    @GET("api/checkVersion")
    Call<ApiResponse<VersionBean>> checkVersion();

    @GET("api/emojiList")
    Call<ApiResponse<List<EmojiGroup>>> emojiList();

    /** stores the file (its bytes in base64) under dir; data is the stored file's relative path */
    @FormUrlEncoded
    @POST("api/upload")
    Call<ApiResponse<String>> upload(@Field("dir") String dir, @Field("name") String name, @Field("data") String data);
}
