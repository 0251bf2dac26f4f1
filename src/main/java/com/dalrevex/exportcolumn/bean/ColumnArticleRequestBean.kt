package com.dalrevex.exportcolumn.bean

/**
 * What a column article list shows (handed to /column/fragment/column_article_list and
 * /column/activity/column_article_list): a section, a user's articles, a sort over the last days.
 */
data class ColumnArticleRequestBean(
    val sort: String? = null,
    val sortType: String? = null,
    val day: Int? = null,
    val sectionId: Int? = null,
    val mUserId: Int? = null,
    val needContent: Int? = null,
    val isHidden: Int? = null
)
