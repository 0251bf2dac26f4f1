package com.dalrevex.modulecommon.base;

import com.dalrevex.modulecommon.bean.BoxBean;
import com.dalrevex.modulecommon.bean.EmojiGroup;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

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
    /** host:port of baseUrl, for the box notice socket (ws://serverHost, wss:// under https) */
    public static String serverHost = URI.create(baseUrl).getAuthority();

    public static String appKey = System.getProperty("app.key", "zs_app");
    public static String channelName = "official";

    /** boxes announced by the server, the one on screen first */
    public static List<BoxBean> itemList = new ArrayList<>();

    /** the emoji panel's groups, fetched once (CommentInputDialog) */
    public static List<EmojiGroup> categoryList = new ArrayList<>();

    /** an @mention in a comment's html: <a href="...">@name</a> */
    public static Pattern atUserPattern = Pattern.compile("<a href=\"[^\"]*\">@[^<]*</a>");

    /** the site's name and publisher shown in the books' copyright lines */
    public static String siteName = "小说阅读";
    public static String publisher = "小说阅读";

    /** third-party platform ids (the sign-in and share SDKs are stand-ins here) */
    public static String wxAppId = "";
    public static String secondWxAppId = "";
    public static String qqAppId = "";
    public static String sinaAppId = "";
    public static String signKey = "";
    public static String secretToken = "";
    public static String apiSecret = "";
    /** the one-key login SDK's key */
    public static String encodedConfig = "";

    /** the web pages the screens link to, served by the app's server */
    public static String userAgreementUrl = baseUrl + "h5/userAgreementUrl";
    public static String userServiceUrl = baseUrl + "h5/userServiceUrl";
    public static String userAgreementUrlValue = baseUrl + "h5/userAgreementUrlValue";
    public static String userExperienceUrl = baseUrl + "h5/userExperienceUrl";
    public static String urgeUpdateUrl = baseUrl + "h5/urgeUpdateUrl";
    public static String reportUrl = baseUrl + "h5/reportUrl";
    public static String recommendTicketUrl = baseUrl + "h5/recommendTicketUrl";
    public static String monthlyTicketHelpUrl = baseUrl + "h5/monthlyTicketHelpUrl";
    public static String liveHelpUrl = baseUrl + "h5/liveHelpUrl";
    public static String fansUrl = baseUrl + "h5/fansUrl";
    public static String authorGradeUrl = baseUrl + "h5/authorGradeUrl";
    public static String audioHelpUrl = baseUrl + "h5/audioHelpUrl";
    public static String aboutUsUrl = baseUrl + "h5/aboutUsUrl";
    public static String wechatUrl = baseUrl + "h5/wechatUrl";
    public static String sdkInfoUrl = baseUrl + "h5/sdkInfoUrl";
    public static String infoTableUrl = baseUrl + "h5/infoTableUrl";
    public static String columnAuthorPageUrl = baseUrl + "h5/columnAuthorPageUrl";

    public static String getSiteName() { return siteName; }

    public static String getPublisher() { return publisher; }

    public static String getUserAgreementUrl() { return userAgreementUrl; }

    public static String getUserServiceUrl() { return userServiceUrl; }

    public static String getUserAgreementUrlValue() { return userAgreementUrlValue; }

    public static String getUserExperienceUrl() { return userExperienceUrl; }

    public static String getUrgeUpdateUrl() { return urgeUpdateUrl; }

    public static String getReportUrl() { return reportUrl; }

    public static String getRecommendTicketUrl() { return recommendTicketUrl; }

    public static String getMonthlyTicketHelpUrl() { return monthlyTicketHelpUrl; }

    public static String getLiveHelpUrl() { return liveHelpUrl; }

    public static String getFansUrl() { return fansUrl; }

    public static String getAuthorGradeUrl() { return authorGradeUrl; }

    public static String getAudioHelpUrl() { return audioHelpUrl; }

    public static String getAboutUsUrl() { return aboutUsUrl; }

    public static String getWechatUrl() { return wechatUrl; }

    public static String getSdkInfoUrl() { return sdkInfoUrl; }

    public static String getInfoTableUrl() { return infoTableUrl; }

    public static String getColumnAuthorPageUrl() { return columnAuthorPageUrl; }

    public static String getEncodedConfig() { return encodedConfig; }

    public static String getAppKey() {
        return appKey;
    }
}
