/*
 * Models one comment or reply as Gson deserializes it, with alternate JSON keys so that
 * differently named payloads fill the same fields. Loosely typed fields such as img, is_author,
 * isbest, islike and istop are held as Any. Computed properties then turn them into booleans or
 * lists. Other computed properties fall back from flat fields to the nested user or replyuser
 * objects. Nested replies arrive through childReply as the same type.
 */
package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName
import model.UserInfoBean
import com.dalrevex.union_basic.utils.StringUtils

/**
 * A missing JSON key leaves a field at its JVM default, even for non-null types, because Gson does
 * not run Kotlin defaults or null checks.
 */
data class CommentItemBean(
    val author_nickname: String,//用户名
    val updated_at: String,//更新时间
    val article_id: Int,//文章id
    val chapter_id: Int,//章节id
    val thread_id: Int,//帖子id
    @SerializedName(value = "commentContent", alternate = ["comment_content", "reply_content", "content"])
    val commentContent: String,//评论内容
    val html_content: String,//评论内容
    @SerializedName(value = "replyCount", alternate = ["count", "reply_count"])
    val replyCount: Int,//回复数量
    @SerializedName(value = "commentId", alternate = ["comment_id"])
    val commentId: Int,//评论id
    val create_time: Int,//创建时间
    val fanslevel: Int,//用户粉丝等级
    @SerializedName(value = "replyPid", alternate = ["reply_pid", "comment_post_id"])
    val replyPid: Int,//回复父ID
    @SerializedName(value = "replyRid", alternate = ["reply_rid", "reply_post_id"])
    val replyRid: Int,//回复ID
    val fanslevelname: String,//用户等级名
    val user_finance_level_name: String,
    val form_uid: Int,
    val id: Int,
    val img: Any,//图片
    val is_author: Any,//是否是作者
    val is_delete: Int,//是否删除
    val isbest: Any,
    @SerializedName(value = "islike", alternate = ["isding", "is_like"])
    val islike: Any,//是否点赞
    val istop: Any,//是否置顶
    @SerializedName(value = "likeNum", alternate = ["like_num", "like_count"])
    val likeNum: Int,//点赞数量
    val novel_id: Int,//书籍ID
    @SerializedName(value = "mainId", alternate = ["special_id", "booklist_id"])
    val mainId: Int,//帖子（小说）id
    val listen_id: Int,
    val user_head: String,
    val audio: String,//语音
    val audio_time: Int,//语音时间
    val user_id: Int,//用户id
    val to_uid: Int,//被回复用户id
    val type: Int?,
    val user_nickname: String,//用户名
    val touser_nickname: String,//被回复用户名
    var isPlay: Boolean = false,
    val reply_type: Int,
    @SerializedName(value = "childReply", alternate = ["child_reply", "reply_list", "replylist"])
    val childReply: List<CommentItemBean>,
    val user: UserInfoBean?,
    val replyuser: UserInfoBean?,
    val images: List<String>?,
) {
    // falls back to the user's level when fanslevel is not set
    var fansLevel: Int = 0
        get() = if (fanslevel <= 0) user?.fansLevel ?: -1 else fanslevel

    // is_author may arrive as a number or a boolean
    var isAuthor: Boolean = false
        get() = when (is_author) {
            is Double -> is_author == 1.0
            is Boolean -> is_author == true
            else -> false
        }

    // Gson reads an untyped JSON number as Double, so 1 becomes 1.0 and counts as true. JSON true
    // also passes, while 0.0 or a string such as "1" gives false.
    var isBest: Boolean = false
        get() = when (isbest) {
            is Double -> isbest == 1.0
            else -> isbest == true
        }
    // Same rule as isBest, applied to whichever of islike, isding or is_like was present.
    var isLike: Boolean = false
        get() = when (islike) {
            is Double -> islike == 1.0
            else -> islike == true
        }

    // Same rule as isBest, applied to istop.
    var isTop: Boolean = false
        get() = when (istop) {
            is Double -> istop == 1.0
            else -> istop == true
        }

    // A to_uid of 0 or below falls back to replyuser.userId. With to_uid = 0 and no replyuser, the
    // result is -1.
    var toUid: Int = 0
        get() = if (to_uid <= 0) replyuser?.userId ?: -1 else to_uid

    // The fallback form_uid is not checked, so the result can still be 0 or negative.
    var userId: Int = 0
        get() = if (user_id <= 0) form_uid else user_id

    // img may be a single url or a list of urls
    var imgList: List<String> = emptyList()
        get() = when (img) {
            is String -> if (StringUtils.isNotNullOrEmpty(img)) listOf(img) else emptyList()
            is List<*> -> img as List<String>
            else -> emptyList()
        }

    // When StringUtils.isNotNullOrEmpty rejects user_head, the nested user's head is used, and ""
    // when user is null.
    var userHead: String = ""
        get() = if (StringUtils.isNotNullOrEmpty(user_head)) user_head else user?.userHead ?: ""

    // Same fallback as userHead, but it reads the nested user's authorNickname.
    var userNickname: String = ""
        get() = if (StringUtils.isNotNullOrEmpty(user_nickname)) user_nickname else user?.authorNickname ?: ""

    // Falls back to replyuser rather than user, since this names the person being replied to.
    var touserNickname: String = ""
        get() = if (StringUtils.isNotNullOrEmpty(touser_nickname)) touser_nickname else replyuser?.authorNickname ?: ""

    // Falls back to the nested user's level name, and "" when user is null.
    var fansLevelName: String = ""
        get() = if (StringUtils.isNotNullOrEmpty(fanslevelname)) fanslevelname else user?.fansLevelName ?: ""

    // Returns the computed userNickname, so the user fallback applies here too.
    fun resolveUserNickname() = userNickname

}
