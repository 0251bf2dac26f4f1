package com.dalrevex.modulecommon.base;

import com.dalrevex.modulecommon.bean.BoxBean;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's global settings: which app flavour runs (appKey), where its server is, the ids of the
 * third-party platforms and the web pages the screens link to, and the live state shared across
 * screens (queued treasure boxes).
 *
 * The server's address comes from one setting, the system property "app.base_url" (a host root
 * ending in "/"); without it the server is looked for on this machine.
 */
public class CommonBean {
    public static String baseUrl = System.getProperty("app.base_url", "http://localhost:8080/");
    /** host:port of baseUrl, for the box notice socket (ws://serverHost) */
    public static String serverHost = URI.create(baseUrl).getAuthority();

    public static String appKey = System.getProperty("app.key", "zs_app");
    public static String channelName = "official";

    /** boxes announced by the server, the one on screen first */
    public static List<BoxBean> itemList = new ArrayList<>();

    public static String getAppKey() {
        return appKey;
    }
}
