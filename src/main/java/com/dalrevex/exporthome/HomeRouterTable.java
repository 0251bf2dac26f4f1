/*
 * Lists the home module's three activity paths and two fragment paths under /home/, with INSTANCE
 * as the only object of the class.
 */
package com.dalrevex.exporthome;

import org.jetbrains.annotations.NotNull;

/**
 * 首页模块
 */
public final class HomeRouterTable {
    private HomeRouterTable() {
        //空实现
    }

    @NotNull
    public static final HomeRouterTable INSTANCE = new HomeRouterTable();

    @NotNull
    public static final String activitySplash = "/home/activity/splash";
    @NotNull
    public static final String activityMain = "/home/activity/main";
    @NotNull
    public static final String activitySearchIndex = "/home/activity/search_index";

    /**
     * These fragment paths differ from the activity paths above only in their middle segment.
     */
    @NotNull
    public static final String fragmentRecommendIndex = "/home/fragment/recommend_index";
    @NotNull
    public static final String fragmentCommunityIndex = "/home/fragment/community_index";
}
