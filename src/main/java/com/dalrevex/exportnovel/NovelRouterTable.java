/*
 * Collects the ARouter path strings for the novel module's activities, fragments and service as
 * String constants, so navigation code names a constant rather than repeating a literal. Every
 * path starts with /novel/, and ARouter by default takes that first segment as the route group.
 * The second segment is activity or fragment, except for SERVICE, which stops after
 * /novel/service. Each value is a compile-time constant, so javac copies it into every class that
 * reads it, and a changed path only reaches callers that are recompiled.
 */
package com.dalrevex.exportnovel;

import org.jetbrains.annotations.NotNull;

/**
 * 路由表
 */
public final class NovelRouterTable {

    /**
     * All paths are static fields, so this instance is never needed to read them; the private
     * constructor below keeps it the only one.
     */
    @NotNull
    public final static NovelRouterTable INSTANCE = new NovelRouterTable();

    /**
     * Private, so the only instance is INSTANCE; the class exists just to hold the constants.
     */
    private NovelRouterTable() {
    }

    /*---------- 分类相关 ----------*/
    @NotNull
    public final static String ACTIVITY_NOVEL_SORT = "/novel/activity/novel_sort";
    /**
     * Shares the novel_sort stem with ACTIVITY_NOVEL_SORT and differs only by the _details suffix,
     * so the two are easy to swap by mistake when choosing a route. Like every path here, the
     * string must match the one the target page is registered under, or navigation to it will not
     * find a destination.
     */
    @NotNull
    public final static String ACTIVITY_NOVEL_SORT_DETAILS = "/novel/activity/novel_sort_details";

    /** 标签 **/
    @NotNull
    public final static String ACTIVITY_NOVEL_TAG_WALL = "/novel/activity/novel_tag_wall";

    /**
     * 排行
     */
    @NotNull
    public final static String ACTIVITY_NOVEL_RANK = "/novel/activity/novel_rank";

    /**
     * 月票排名
     */
    @NotNull
    public final static String ACTIVITY_NOVEL_MONTH_TICKET = "/novel/activity/novel_month_ticket";

    /**
     * 自定义阅读背景
     */
    @NotNull
    public final static String ACTIVITY_CUSTOM_READ_BG = "/novel/activity/custom_read_bg";

    /**
     * 打赏
     */
    @NotNull
    public final static String ACTIVITY_CHIP_IN = "/novel/activity/chip_in";

    /**
     * 月票
     */
    @NotNull
    public final static String FRAGMENT_MONTH_TICKET = "/novel/fragment/month_ticket";

    /**
     * 新书试读
     */
    @NotNull
    public final static String ACTIVITY_NEW_BEST = "/novel/activity/activity_new_best";

    /**
     * 日更推荐
     */
    @NotNull
    public final static String ACTIVITY_DAY_RECOMMEND = "/novel/activity/day_recommend";

    /**
     * 主编推荐
     */
    @NotNull
    public final static String ACTIVITY_SPECIAL = "/novel/activity/activity_special";

    /**
     * 新书更新
     */
    @NotNull
    public final static String FRAGMENT_NOVEL_UPDATE_LIST = "/novel/fragment/novel_update_list";

    /**
     * 小说详情页
     */
    @NotNull
    public final static String ACTIVITY_NOVEL_DETAILS = "/novel/activity/novel_details";

    /**
     * 支书小说详情页
     */
    @NotNull
    public final static String ACTIVITY_NOVEL_DETAILS_ZS = "/novel/activity/novel_details_zs";

    /**
     * 粉丝榜单
     */
    @NotNull
    public final static String ACTIVITY_FANS_LIST = "/novel/activity/fans_list";

    /**
     * 催更榜单
     */
    @NotNull
    public final static String ACTIVITY_URGE_LIST = "/novel/activity/urge_list";

    /**
     * 章节详情
     */
    @NotNull
    public final static String ACTIVITY_CHAPTER_MARK_INDEX = "/novel/activity/chapter_mark_index";

    /**
     * 我的收藏
     */
    @NotNull
    public final static String ACTIVITY_MY_COLLECT_MARK = "/novel/activity/my_collect_mark";

    /**
     * 用户荣誉名称
     */
    @NotNull
    public final static String ACTIVITY_HONOR_INDEX = "/novel/activity/honor_index";

    /**
     * 评论回复
     */
    @NotNull
    public final static String ACTIVITY_COMMENT_REPLY = "/novel/activity/comment_reply";
    /**
     * 阅读记录
     */
    @NotNull
    public final static String ACTIVITY_HISTORY_INDEX = "/novel/activity/history_index";

    /**
     * 添加备注
     */
    @NotNull
    public final static String ACTIVITY_ADD_NOVEL_REMARK = "/novel/activity/add_novel_remark";

    /**
     * 小说标签
     */
    @NotNull
    public final static String ACTIVITY_NOVEL_TAG_LIST = "/novel/activity/novel_tag_list";

    /**
     * 阅读界面
     */
    @NotNull
    public final static String ACTIVITY_NOVEL_READ = "/novel/activity/novel_read";
    /**
     * Sits beside ACTIVITY_NOVEL_READ and shares its novel_read stem, adding _setting. Several
     * labels in this class repeat, for example three constants are labelled as listen category
     * lists and two as preference. Pick a route by the constant name and path rather than by its
     * label.
     */
    @NotNull
    public final static String ACTIVITY_NOVEL_READ_SETTING = "/novel/activity/novel_read_setting";

    /**
     * 关注
     */
    @NotNull
    public final static String ACTIVITY_CUSTOMIZE_SUB = "/novel/activity/activity_customize_sub";

    /**
     * 听书关注
     */
    @NotNull
    public final static String ACTIVITY_LISTEN_CUSTOMIZE_SUB = "/novel/activity/activity_listen_customize_sub";

    /**
     * 书架引导页
     */
    @NotNull
    public final static String ACTIVITY_SHELF_GUIDE = "/novel/activity/activity_shelf_guide";

    /**
     * 飙升榜
     */
    @NotNull
    public final static String ACTIVITY_HOT_LIST = "/novel/activity/activity_hot_list";

    /**
     * 偏好
     */
    @NotNull
    public final static String ACTIVITY_PREFERENCE_INDEX = "/novel/activity/activity_preference_index";

    /**
     * 分组
     */
    @NotNull
    public final static String ACTIVITY_GROUP = "/novel/activity/activity_group";

    /**
     * 听书分组
     */
    @NotNull
    public final static String ACTIVITY_LISTEN_GROUP = "/novel/activity/activity_listen_group";

    /**
     * 听书分类
     */
    @NotNull
    public final static String ACTIVITY_LISTEN_SORT = "/novel/activity/activity_listen_sort";

    /**
     * 服务
     */
    @NotNull
    public final static String SERVICE = "/novel/service";

    /**
     * 听书分类列表
     */
    @NotNull
    public final static String ACTIVITY_LISTEN_COMMON_LIST = "/novel/activity/activity_listen_common_list";

    /**
     * 书架主页
     */
    @NotNull
    public final static String FRAGMENT_SHELF_INDEX = "/novel/fragment/shelf_index";

    /**
     * 听书分类列表
     */
    @NotNull
    public final static String FRAGMENT_LISTEN_COMMON_LIST = "/novel/fragment/fragment_listen_common_list";

    /**
     * 书架
     */
    @NotNull
    public final static String FRAGMENT_SHELF = "/novel/fragment/shelf";

    /**
     * 听书详情
     */
    @NotNull
    public final static String ACTIVITY_LISTEN_LISTEN_DETAILS = "/novel/activity/activity_listen_listen_details";

    /**
     * 用户书架
     */
    @NotNull
    public final static String FRAGMENT_USER_SHELF = "/novel/fragment/user_shelf";

    /**
     * The path repeats activity in both segments, as ACTIVITY_HOT_LIST and others do, so path
     * strings cannot be rebuilt from constant names and must be copied exactly.
     */
    @NotNull
    public final static String ACTIVITY_BOOK_COMMENT_INDEX = "/novel/activity/activity_book_comment_index";

    /**
     * Uses listener_shelf, while the other listen paths use listen_, so callers should refer to
     * the constant rather than retype the path.
     */
    @NotNull
    public final static String FRAGMENT_LISTENER_SHELF = "/novel/fragment/listener_shelf";

    /**
     * 书籍章节
     */
    @NotNull
    public final static String FRAGMENT_BOOK_CHAPTER = "/novel/fragment/book_chapter";

    /**
     * 听书目录
     */
    @NotNull
    public final static String FRAGMENT_LISTEN_EPISODE_LIST = "/novel/fragment/listen_episode_list";

    /**
     * 听书播放
     */
    @NotNull
    public final static String ACTIVITY_LISTEN_PLAY = "/novel/activity/activity_listen_play";

    /**
     * 书籤
     */
    @NotNull
    public final static String FRAGMENT_BOOK_MARK = "/novel/fragment/book_mark";


    /**
     * 推荐小说
     */
    @NotNull
    public final static String FRAGMENT_RECOMMEND_NOVEL = "/novel/fragment/recommend_novel";

    /**
     * 书单详情页
     */
    @NotNull
    public final static String ACTIVITY_BOOK_LIST_DETAIL = "/novel/activity/book_list_detail";

    /**
     * 推荐听书
     */
    @NotNull
    public final static String FRAGMENT_RECOMMEND_LISTEN = "/novel/fragment/recommend_listen";

    /**
     * 创建书单列表
     */
    @NotNull
    public final static String ACTIVITY_CREAT_BOOK_LIST = "/novel/activity/creat_book_list";

    /**
     * 小说
     */
    @NotNull
    public final static String FRAGMENT_NOVEL_LIST = "/novel/fragment/novel_list";

    /**
     * 书单小说列表
     */
    @NotNull
    public final static String ACTIVITY_BOOKLIST_NOVELLIST = "/novel/activity/booklist_novellist";

    /**
     * 小说消息列表
     */
    @NotNull
    public final static String FRAGMENT_NOVEL_MESSAGE_LIST = "/novel/fragment/novel_message_list";

    /**
     * 书单卡片
     */
    @NotNull
    public final static String ACTIVITY_BOOK_LIST = "/novel/activity/book_list";

    /**
     * 分类列表
     */
    @NotNull
    public final static String FRAGMENT_NOVEL_SUB_LIST = "/novel/fragment/novel_sub_list";

    /**
     * 操作小说列表
     */
    @NotNull
    public final static String ACTIVITY_MY_NOVEL_POST_LIST = "/novel/activity/my_novel_post_list";

    /**
     * 听书分类列表
     */
    @NotNull
    public final static String FRAGMENT_LISTEN_SUB_LIST = "/novel/fragment/listen_sub_list";

    /**
     * 我的读者墙
     */
    @NotNull
    public final static String ACTIVITY_MY_POST_NOVEL_INDEX = "/novel/activity/my_post_novel_index";

    /**
     * 用户荣誉
     */
    @NotNull
    public final static String FRAGMENT_HONOR = "/novel/fragment/honor";

    /**
     * 我的听书墙
     */
    @NotNull
    public final static String ACTIVITY_MY_POST_LISTEN_INDEX = "/novel/activity/my_post_listen_index";

    /**
     * 偏好
     */
    @NotNull
    public final static String FRAGMENT_PREFERENCE = "/novel/fragment/preference";

    /**
     * 我的资讯墙
     */
    @NotNull
    public final static String ACTIVITY_MY_POST_INFOMATION_INDEX = "/novel/activity/my_post_infomation_index";

    /**
     * 我的成长记录列表
     */
    @NotNull
    public final static String FRAGMENT_GROW_LIST = "/novel/fragment/grow_list";

    /**
     * 我的书单墙
     */
    @NotNull
    public final static String ACTIVITY_MY_POST_BOOKLIST_INDEX = "/novel/activity/my_post_booklist_index";

    /**
     * 我的奖励列表
     */
    @NotNull
    public final static String FRAGMENT_REWARD = "/novel/fragment/reward";

    /**
     * 专栏文章列表
     */
    @NotNull
    public final static String ACTIVITY_SPECIAL_POST_LIST = "/novel/activity/special_post_list";

    /**
     * 礼物列表
     */
    @NotNull
    public final static String FRAGMENT_GIFT = "/novel/fragment/gift";

    /**
     * 书单主页
     */
    @NotNull
    public final static String FRAGMENT_BOOK_LIST_INDEX = "/novel/fragment/book_list_index";

    /**
     * 书单列表
     */
    @NotNull
    public final static String FRAGMENT_BOOK_LIST = "/novel/fragment/book_list";

    /**
     * 小说列表
     */
    @NotNull
    public final static String ACTIVITY_NOVEL_LIST = "/novel/activity/novel_list";

    /**
     * 我的书单
     */
    @NotNull
    public final static String FRAGMENT_MY_BOOK_LIST = "/novel/fragment/my_book_list";

    /**
     * 小说分类列表
     */
    @NotNull
    public final static String ACTIVITY_NOVEL_TYPE_LIST = "/novel/activity/novel_type_list";



    /**
     * 我书单文章列表
     */
    @NotNull
    public final static String FRAGMENT_MY_BOOK_POST_LIST = "/novel/fragment/my_book_post_list";

    /**
     * 更新主页
     */
    @NotNull
    public final static String ACTIVITY_NOVEL_UPDATE_INDEX = "/novel/activity/novel_update_index";

    /**
     * 我和作者章节点
     */
    @NotNull
    public final static String FRAGMENT_MY_CHAPTER_POST_LIST = "/novel/fragment/my_chapter_post_list";

    /**
     * 我赞揭作者点
     */
    @NotNull
    public final static String FRAGMENT_MY_COMMON_POST_LIST = "/novel/fragment/my_common_post_list";

    /**
     * 我补圈作者点
     */
    @NotNull
    public final static String FRAGMENT_MY_SEGMENT_POST_LIST = "/novel/fragment/my_segment_post_list";

    /**
     * 我收藏书签点
     */
    @NotNull
    public final static String FRAGMENT_MY_COLLECTION_MARK = "/novel/fragment/my_collection_mark";

    /**
     * 阅读记录列表
     */
    @NotNull
    public final static String FRAGMENT_HISTORY_LIST = "/novel/fragment/history_list";

    /**
     * 完本小说
     */
    @NotNull
    public final static String ACTIVITY_FINISH_NOVEL = "/novel/activity/finish_novel";

    /**
     * 评论列表
     */
    @NotNull
    public final static String FRAGMENT_SEGMENT_COMMENT_LIST = "/novel/fragment/fragment_segment_comment_list";
}
