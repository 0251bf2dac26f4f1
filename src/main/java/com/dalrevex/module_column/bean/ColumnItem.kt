package com.dalrevex.module_column.bean

/** A column (a series of articles by one author). */
class ColumnItem(
    val columnId: Int = 0,
    val title: String = "",
    val cover: String = "",
    val intro: String = "",
    val avatar: String = "",
    val articleCount: Int = 0,
    val wordCount: Int = 0
) {
    val coverUrl: String get() = cover
    val desc: String get() = intro
}
