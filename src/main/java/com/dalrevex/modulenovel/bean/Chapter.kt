package com.dalrevex.modulenovel.bean

import com.qmuiteam.qmui.widget.section.QMUISection

/** One chapter of a novel's directory (a row under its volume, ChapterBean). */
data class Chapter(
    val chapter_id: Int = 0,
    val chapter_name: String = "",
    val chapter_order: Int = 0,
    val is_pay: Int = 0,
    val chapter_nid: Int = 0,
    val chapter_ispay: Int = 0,
    val is_subscribe: Int = 0,
    val price: Double = 0.0,
    val chapter_number: Int = 0,
    val segment_comment_number: Int = 0,
    val chapter_comment_number: Int = 0,
    val chapter_uptime: Int = 0,
    /** when the chapter was published (seconds) */
    val chapter_time: Int = 0
) : QMUISection.Model<Chapter> {
    /** picked in the custom subscription list */
    var selected = false

    override fun cloneForDiff(): Chapter = copy()

    override fun isSameItem(other: Chapter): Boolean = chapter_id == other.chapter_id

    override fun isSameContent(other: Chapter): Boolean = this == other
}
