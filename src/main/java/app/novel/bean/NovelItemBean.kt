/*
 * Holds one novel's details in snake_case constructor fields, plus camelCase read-only getters
 * that forward to five of them. Only is_shelf, like_num, isding and is_add are var, so only they
 * can change on an existing item.
 */
package app.novel.bean

/**
 * Only constructor parameters count in equals, hashCode, toString and copy, so after like_num
 * changes the item no longer equals an earlier copy.
 */
data class NovelItemBean(
    val channel_name: String,
    val first_type_name: String,
    val novel_author: String,
    val novel_copyright_name: String,
    val remark: String,//简述
    val novel_cover: String,
    val editor_review: String,//编导推荐
    val novel_tags: String,//标签
    val novel_id: Int,
    var is_shelf: Int,
    val novel_info: String,
    val user_head: String,
    val novel_name: String,
    val novel_newcname: String,
    val novel_process: Int,
    val novel_process_name: String,//进程
    val novel_sex: Int,
    val novel_uptime: Int,//更新时间
    val novel_wordnumber: Int,//字数
    val scan_rank_status_name: String,//榜单
    val second_type: Int,//二级分类ID
    var like_num: Int,//点赞数
    val second_type_name: String,//二级分类名称
    val novel_startcname: String,
    val sell_name: String,
    val sign_name: String,
    val third_type_name: String,
    val type_id: Int,
    val urge_number: Int,//催更数量
    val month_number: Int,
    var isding: Int,
    var is_add: Int,
    val type_name: String
) {
    // the names the subscription list reads these by
    val novelCover get() = novel_cover
    /**
     * These getters have no backing field, so each read returns the current field value, and they
     * play no part in equals or copy.
     */
    val novelName get() = novel_name
    val novelAuthor get() = novel_author
    val novelNewcname get() = novel_newcname
    val novelStartcname get() = novel_startcname
}
