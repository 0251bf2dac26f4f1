package com.dalrevex.module_column.bean

/** An article section (api/columnArticleSection): one tab of the sections index. */
class ColumnSection(val id: Int = 0, val name: String = "")
