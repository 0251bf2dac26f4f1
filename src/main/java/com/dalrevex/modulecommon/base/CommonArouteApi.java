/*
 * Holds one route path constant on a holder whose private constructor leaves INSTANCE as its only
 * instance.
 */
package com.dalrevex.modulecommon.base;

import org.jetbrains.annotations.NotNull;

public final class CommonArouteApi {

    private CommonArouteApi() {
    }


    @NotNull
    public static final CommonArouteApi INSTANCE = new CommonArouteApi();

    @NotNull
    public static final String WEBVIEW_ROUTE = "/common/activity/webview";

}
