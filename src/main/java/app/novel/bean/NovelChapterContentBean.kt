/*
 * Immutable value holder for one chapter's content plus its neighbour, subscription, pricing and
 * balance fields, with camelCase getters that return the snake_case properties unchanged. Nothing
 * is computed or validated: every getter reads the matching constructor property, so a caller sees
 * exactly what was passed in.
 */
package app.novel.bean

/**
 * As a data class, equals, hashCode, toString and copy cover all constructor properties, including
 * volume and the Any-typed chapter_path; the getters in the body take no part in them.
 */
data class NovelChapterContentBean(val auto_subscribe: Int,
                                   val chapter_cid: Int,
                                   val chapter_comment_number: Int,
                                   val chapter_id: Int,
                                   val chapter_islogin: Int,
                                   val chapter_ispay: Int, val
                                   chapter_istxt: Int, val
                                   chapter_isvip: Int, val
                                   chapter_name: String, val
                                   chapter_nid: Int, val
                                   chapter_number: Int, val
                                   chapter_order: Int, val
                                   chapter_path: Any, val
                                   chapter_say: String, val
                                   chapter_status: Int, val
                                   chapter_time: Int, val
                                   chapter_uptime: Int, val
                                   chapter_vid: Int, val
                                   chip_in_number: Int, val
                                   content: String, val
                                   is_gold_full: Boolean, val
                                   is_popup: Int, val
                                   is_subscribe: Int, val
                                   next_chapter: Int, val
                                   next_chapter_is_subscribe: Int, val
                                   next_chapter_ispay: Int, val
                                   next_chapter_order: Int, val
                                   now_subscribe_number: Int, val
                                   prev_chapter: Int, val
                                   prev_chapter_is_subscribe: Int, val
                                   prev_chapter_ispay: Int, val
                                   prev_chapter_order: Int, val
                                   price: Double, val
                                   user_gold2: Double, val segment_comment_number: Int, val subscribe_number: Int, val volume: Volume)
{
    // the names ChapterSubscribeLoader reads these by
    val chapterId get() = chapter_id
    // Flags such as chapter_ispay and is_subscribe stay Int, so readers compare numeric values
    // rather than Booleans; only is_gold_full is a Boolean.
    val chapterIspay get() = chapter_ispay
    val isSubscribe get() = is_subscribe
    val chapterSay get() = chapter_say
    // user_gold2 and price are Double, so comparisons against them carry floating-point rounding.
    val userGold2 get() = user_gold2
}
