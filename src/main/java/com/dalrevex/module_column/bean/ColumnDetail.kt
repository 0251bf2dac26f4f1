package com.dalrevex.module_column.bean

/** A column's page (api/columnDetail): the column, its author, whether I follow the author, its tabs. */
class ColumnDetail(
    val columnId: Int = 0,
    val userId: Int = 0,
    val userName: String = "",
    val userAvatar: String = "",
    val coverImage: String = "",
    val columnTitle: String = "",
    val columnDesc: String = "",
    val articleCount: Int = 0,
    val fansCount: Int = 0,
    val followStatus: Int = 0,
    val tags: String = "",
    val tabList: List<ColumnTabBean> = emptyList()
)

/** One tab of a column's page: the column (needContent) and the group in it (isHidden, 0 all) whose articles it lists. */
class ColumnTabBean(val name: String = "", val needContent: Int = 0, val isHidden: Int = 0)
