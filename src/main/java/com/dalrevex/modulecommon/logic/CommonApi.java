package com.dalrevex.modulecommon.logic;

import com.dalrevex.modulecommon.bean.BannerItem;
import com.dalrevex.modulecommon.bean.VersionBean;
import com.dalrevex.union_basic.network.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app-wide calls of the main screen that no other API declares: global configuration, the
 * floating home ad and the version check.
 */
public interface CommonApi {
    @GET("api/globalData")
    Call<ApiResponse<Map<String, Object>>> globalConfig();

    @GET("api/homeAd")
    Call<ApiResponse<BannerItem>> homeAd();

    @GET("api/checkVersion")
    Call<ApiResponse<VersionBean>> checkVersion();
}
