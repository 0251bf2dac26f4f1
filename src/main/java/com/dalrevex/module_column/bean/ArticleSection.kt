package com.dalrevex.module_column.bean

/** An article section (one tab of the column home page). */
class ArticleSection(val id: Int = 0, val name: String = "")
