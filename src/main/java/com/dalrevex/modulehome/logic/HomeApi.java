/*
 * Retrofit interface for three GET endpoints whose bodies are wrapped in ApiResponse; each method
 * returns an unexecuted Call for the caller to run.
 */
package com.dalrevex.modulehome.logic;

import com.dalrevex.modulecommon.bean.BannerItem;
import com.dalrevex.union_basic.network.ApiResponse;

import model.AdPlatformTypeBean;
import model.SearchIndexBean;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeApi {
    @NotNull
    @GET("api/getAdPlatformType")
    Call<ApiResponse<AdPlatformTypeBean>> getAdPlatformType(
            @NotNull @Query("position") String position
    );

    @NotNull
    @GET("api/getOpenScreenAd")
    Call<ApiResponse<BannerItem>> getOpenScreenAd();

    @NotNull
    @GET("api/searchIndex")
    Call<ApiResponse<SearchIndexBean>> searchIndex();
}
