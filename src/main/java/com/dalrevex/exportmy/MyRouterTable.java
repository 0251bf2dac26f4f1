/*
 * Lists the my module's path strings, all starting with /my/. Unlike the other tables, field names
 * carry no activity or fragment prefix, so only the middle segment of each value tells which kind
 * of screen a path names. From systemMessage onward, activity and fragment entries are mixed in
 * one list rather than kept in two blocks. The class has no state, and INSTANCE at the end is its
 * only object.
 */
package com.dalrevex.exportmy;

import org.jetbrains.annotations.NotNull;

/**
 * 我的模块
 */
public final class MyRouterTable {
    private MyRouterTable() {
        //空实现
    }
    /**
     * Every path from here to scanLogin is an activity path of the form /my/activity/<name>.
     */
    @NotNull
    public static final String signIndex = "/my/activity/sign_index";
    @NotNull
    public static final String signHelp = "/my/activity/sign_help";
    @NotNull
    public static final String signLottery = "/my/activity/sign_lottery";
    @NotNull
    public static final String newEvents = "/my/activity/new_events";
    @NotNull
    public static final String mySetting = "/my/activity/my_setting";
    @NotNull
    public static final String myAbout = "/my/activity/my_about";
    @NotNull
    public static final String myBox = "/my/activity/my_box";
    @NotNull
    public static final String oneKeyLogin = "/my/activity/one_key_login";
    @NotNull
    public static final String otherBind = "/my/activity/other_bind";
    @NotNull
    public static final String mentionOther = "/my/activity/mention_other";
    @NotNull
    public static final String messageIndex = "/my/activity/message_index";
    @NotNull
    public static final String myCollectionIndex = "/my/activity/my_collection_index";
    @NotNull
    public static final String myTicketIndex = "/my/activity/my_ticket_index";
    @NotNull
    public static final String myAttentionIndex = "/my/activity/my_attention_index";
    @NotNull
    public static final String myGuide = "/my/activity/my_guide";
    @NotNull
    public static final String textContent = "/my/activity/text_content";
    @NotNull
    public static final String writer = "/my/activity/writer";
    @NotNull
    public static final String recommendSetting = "/my/activity/recommend_setting";
    @NotNull
    public static final String styleSetting = "/my/activity/style_setting";
    @NotNull
    public static final String scanLoginWeb = "/my/activity/scan_login_web";
    @NotNull
    public static final String scanLogin = "/my/activity/scan_login";

    /**
     * From here the kinds interleave. userHonor through mineYd are fragment paths. From
     * systemMessage to ticketRecord, fragment and activity entries alternate, as systemMessage
     * (fragment) is followed by login (activity).
     */
    @NotNull
    public static final String userHonor = "/my/fragment/user_honor";
    @NotNull
    public static final String userList = "/my/fragment/user_list";
    @NotNull
    public static final String fansTitle = "/my/fragment/fans_title";
    @NotNull
    public static final String couponList = "/my/fragment/coupon_list";
    @NotNull
    public static final String mine = "/my/fragment/mine";
    /**
     * The mine path is a string prefix of this one, so any prefix match on mine would also catch
     * mineYd; compare these paths in full.
     */
    @NotNull
    public static final String mineYd = "/my/fragment/mine_yd";
    /**
     * The only value here with just two segments, /my/ and service, so it has neither the activity
     * nor the fragment path shape.
     */
    @NotNull
    public static final String service = "/my/service";
    @NotNull
    public static final String systemMessage = "/my/fragment/system_message";
    @NotNull
    public static final String login = "/my/activity/login";
    @NotNull
    public static final String infomationList = "/my/fragment/infomation_list";
    @NotNull
    public static final String register = "/my/activity/register";
    @NotNull
    public static final String feedbackList = "/my/fragment/feedback_list";
    @NotNull
    public static final String forgetPassword = "/my/activity/forget_password";
    @NotNull
    public static final String noticeMessageList = "/my/fragment/notice_message_list";
    @NotNull
    public static final String account = "/my/activity/account";
    @NotNull
    public static final String signCalender = "/my/fragment/sign_calender";
    @NotNull
    public static final String recharge = "/my/activity/recharge";
    @NotNull
    public static final String ticketRecord = "/my/fragment/ticket_record";
    /**
     * From userIndex to the end of the table, every path is an activity path again.
     */
    @NotNull
    public static final String userIndex = "/my/activity/user_index";
    @NotNull
    public static final String authorIndex = "/my/activity/author_index";
    @NotNull
    public static final String honorMedalIndex = "/my/activity/honor_medal_index";
    @NotNull
    public static final String editUserIndex = "/my/activity/edit_user_index";
    @NotNull
    public static final String editAvatar = "/my/activity/edit_avatar";
    @NotNull
    public static final String editName = "/my/activity/edit_name";
    @NotNull
    public static final String member = "/my/activity/member";
    @NotNull
    public static final String exp = "/my/activity/exp";
    @NotNull
    public static final String invite = "/my/activity/invite";
    @NotNull
    public static final String wuhenSubIndex = "/my/activity/wuhen_sub_index";
    @NotNull
    public static final String autoSubIndex = "/my/activity/auto_sub_index";
    @NotNull
    public static final String commonMessageViewpager = "/my/activity/common_message_viewpager";
    @NotNull
    public static final String recordList = "/my/activity/record_list";
    @NotNull
    public static final String myPostIndex = "/my/activity/my_post_index";
    @NotNull
    public static final String myNoticeNews = "/my/activity/my_notice_news";
    /**
     * The myNoticeNews value is a string prefix of this one, so the two must be compared in full
     * rather than by prefix.
     */
    @NotNull
    public static final String myNoticeNewsReplyList = "/my/activity/my_notice_news_reply_list";

    @NotNull
    public static final String replyFeedbackList = "/my/activity/reply_feedback_list";

    @NotNull
    public static final String mySuggestion = "/my/activity/my_suggestion";//我的意见反馈
    @NotNull
    public static final String myReport = "/my/activity/my_report";

    /**
     * Declared after all constants. Since they are compile-time constants and the constructor does
     * nothing, this order has no effect on initialization.
     */
    @NotNull
    public static final MyRouterTable INSTANCE = new MyRouterTable();
}
