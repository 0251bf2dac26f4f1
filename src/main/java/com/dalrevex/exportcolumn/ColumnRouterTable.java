/*
 * Collects the column module's path strings as compile-time constants, so other code can refer to
 * a screen by field name instead of repeating the literal. Every path starts with /column/, and
 * its second segment separates fragment paths from activity paths. The class holds no state. The
 * private constructor and the single INSTANCE make it usable as an object, while the constants
 * themselves are read statically.
 */
package com.dalrevex.exportcolumn;

import org.jetbrains.annotations.NotNull;

/**
 * 专栏
 */
public final class ColumnRouterTable {

    /**
     * Fragment paths follow /column/fragment/<name>. Keep that shape when adding one, so the
     * middle segment still tells the kind.
     */
    @NotNull
    public static final String fragmentColumnIndex = "/column/fragment/column_index";
    @NotNull
    public static final String fragmentColumnFans = "/column/fragment/column_fans";
    @NotNull
    public static final String fragmentUrgeList = "/column/fragment/urge_list";
    @NotNull
    public static final String fragmentColumnArticleList = "/column/fragment/column_article_list";
    @NotNull
    public static final String fragmentColumnList = "/column/fragment/column_list";
    @NotNull
    public static final String fragmentColumnSubList = "/column/fragment/column_sub_list";
    @NotNull
    public static final String fragmentUserColumnList = "/column/fragment/user_column_list";
    @NotNull
    public static final String fragmentReward = "/column/fragment/fragment_reward";
    @NotNull
    public static final String fragmentColumnMessageList = "/column/fragment/column_message_list";

    @NotNull
    public static final String activityColumnCommentList = "/column/activity/column_comment_list";
    /**
     * This path ends in the same segment as fragmentColumnArticleList, but the two differ in the
     * middle segment, so they stay distinct keys. The same holds for activityColumnList and
     * fragmentColumnList.
     */
    @NotNull
    public static final String activityColumnArticleList = "/column/activity/column_article_list";
    @NotNull
    public static final String activityColumnList = "/column/activity/column_list";
    @NotNull
    public static final String activityColumnDetail = "/column/activity/column_detail";
    @NotNull
    public static final String activityColumnFansIndex = "/column/activity/column_fans_index";
    @NotNull
    public static final String activityColumnSectionIndex = "/column/activity/column_section_index";
    @NotNull
    public static final String activityColumnCategory = "/column/activity/column_category";
    @NotNull
    public static final String activityColumnRank = "/column/activity/column_rank";
    @NotNull
    public static final String activityMyColumnPostList = "/column/activity/my_column_post_list";
    @NotNull
    public static final String activityMyColumnCommentList = "/column/activity/my_column_comment_list";
    @NotNull
    public static final String activityColumnArticleDetail = "/column/activity/column_article_detail";//文章详情

    @NotNull
    public static final ColumnRouterTable INSTANCE = new ColumnRouterTable();

    private ColumnRouterTable() {
        //空实现
    }

}
