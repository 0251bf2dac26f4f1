/*
 * Holds one novel's details from a JSON response, together with a chapter and segment position, a
 * comment list and optional fan, urge and medal objects. Gson fills it, and the secondTypeName
 * annotation lets that field come from any of three keys: "secondTypeName", "second_typename" or
 * "second_type_name". The camelCase getters below expose the snake_case fields under other names.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName
import com.dalrevex.modulenovel.bean.CommentBean

/**
 * equals, hashCode, copy and toString are generated from the constructor parameters only, so the
 * getters in the body take no part in them.
 */
data class NovelDetailsBean (
    val author_id: Int,
    val author_info: String,
    val auto_subscribe: Int,
    val chapter_cid: Int,
    val chapter_id: Int,
    val segment_id: Int,
    val chapter_ispay: Int,
    val chapter_name: String,
    val chapter_order: Int,
    val chapter_uptime: Int,
    val chapter_vid: Int,
    val coll_push: Int,
    val commentlist: List<CommentBean>,
    val exp_number: Int,
    val firstfans: Firstfans?,
    val firsturge: Firsturge?,
    val is_popup: Int,
    val is_shelf: Boolean,
    val is_subscribe: Int,
    val last_novel_growroad: String,
    val level: String,
    val medal: Medal?,
    val month_ticket: Int,
    val novel_author: String,
    val novel_comment_number: Int,
    val novel_cover: String,
    val novel_createtime: Int,
    val editor_name: String,
    val segment_content: String,
    val novel_hotvalue: Int,
    val novel_id: Int,
    val novel_info: String,
    val novel_name: String,
    val novel_newcid: Int,
    val novel_newcid_ispay: Int,
    val novel_newcname: String,
    val novel_process_name: String,
    val novel_process: Int,
    val novel_sell: Int,
    val novel_sex: Int,
    val novel_sign_id: Int,
    val novel_startcid: Int,
    val novel_status: Int,
    val novel_tags: String?,
    val novel_uptime: Int,
    val novel_wordnumber: Int,
    val price: String,
    val propscount: Int,
    val rec_ticket: Int,
    val rewardcount: Int,
    val second_type: Int,
    @SerializedName(value = "secondTypeName", alternate = ["second_typename", "second_type_name"])
    val secondTypeName: String,
    val type_id: Int,
    val type_name: String,
    val urgenum: String,
    val user_finance_level: Int,
    val user_head: String,
    val user_id: Int,
    val vipwordnum: String
) {
    // the names the details screens read these by
    val novelCover get() = novel_cover
    // Each getter has no backing field and simply returns its constructor value when read, so Gson
    // neither fills nor writes these names.
    val typeId get() = type_id
    val novelName get() = novel_name
    val typeName get() = type_name
    // This flag is a Boolean, while isPopup and autoSubscribe pass their Int values through
    // unchanged.
    val isShelf get() = is_shelf
    val novelAuthor get() = novel_author
    val autoSubscribe get() = auto_subscribe
    val isPopup get() = is_popup
    val userId get() = user_id
    val novelSignId get() = novel_sign_id
    val novelSell get() = novel_sell
    val novelProcess get() = novel_process
    val novelHotvalue get() = novel_hotvalue
    val novelWordnumber get() = novel_wordnumber
    val recTicket get() = rec_ticket
    val monthTicket get() = month_ticket
    val novelInfo get() = novel_info
    // The inferred type is String?, because novel_tags is nullable, so callers must handle null.
    val novelTags get() = novel_tags
    val novelId get() = novel_id
    val novelNewcname get() = novel_newcname
    // This returns the raw Int from novel_newcid_ispay, and no conversion to Boolean happens here.
    val novelNewcidIspay get() = novel_newcid_ispay
    val novelNewcid get() = novel_newcid
    val novelCommentNumber get() = novel_comment_number
}
