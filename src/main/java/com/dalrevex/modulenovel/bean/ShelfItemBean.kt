package com.dalrevex.modulenovel.bean

import org.litepal.crud.LitePalSupport

/**
 * One entry of the bookshelf (a novel, or a group when coll_type is "group", whose novels are in
 * [novel]); also the recommendation and guide items. Kept in LitePal as the offline copy of the
 * shelf (group_id 0 = not in a group).
 */
class ShelfItemBean(
    var novel_id: Int = 0,
    var novel_name: String = "",
    var novel_cover: String = "",
    var novel_author: String = "",
    var novel_info: String = "",
    var novel_wordnumber: String = "",
    var novel_newcname: String = "",
    var novel_process_name: String = "",
    var novel_tags: String = "",
    var novel_number: Int = 0,
    var third_type_name: String = "",
    var chapter_name: String? = null,
    var coll_id: Int = 0,
    var coll_type: String = "",
    var coll_up: Int = 0,
    var coll_push: Int = 0,
    var group_id: Int = 0,
    var group_name: String = "",
    var is_shelf: Int = 0,
    var is_update: Int = 0,
    var is_popup: Int = 0,
    var auto_subscribe: Int = 0,
    var fan_exp: Int = 0,
    var fan_level: Int = 0,
    var fan_level_name: String = "",
    var novel: List<ShelfItemBean>? = null,
    /** a group's count of novels */
    var number: Int = 0
) : LitePalSupport() {
    /** chosen in a multi-select list; not stored */
    @Transient
    var isSelected: Boolean = false
}
