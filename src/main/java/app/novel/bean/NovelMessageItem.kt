/*
 * Maps one message or reply entry from Gson-parsed JSON into an immutable data class. Several
 * properties accept more than one key spelling, so differing payloads fill the same property.
 * Nested user, novel, reply and content objects are held as their own beans. The nullable ones
 * (comment, touser, chapter, episode, listen, booklist, special) may be absent from a given entry.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName
import com.dalrevex.modulenovel.bean.Chapter
import model.UserInfoBean

/**
 * When a payload carries more than one alternate spelling, Gson keeps the value read last. Gson
 * fills fields without running this constructor, so an absent key leaves an Int at 0 and a
 * non-null reference such as replyUser or novel null. updated_at and filter_option have no
 * annotation and map from keys of exactly those names.
 */
data class NovelMessageItem(
    @SerializedName("comment") val comment: NovelComment?,
    // 后端字段多样性兼容
    @SerializedName(value = "commentId", alternate = ["comment_id", "comment_post_id"]) val commentId: Int,
    @SerializedName(value = "replyCount", alternate = ["reply_count", "count"]) val replyCount: Int,
    
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("filter_content") val filterContent: String,
    @SerializedName("form_uid") val formUid: Int,
    
    @SerializedName(value = "replyUser", alternate = ["formuser", "user", "fromuser"]) 
    val replyUser: UserInfoBean,
    
    @SerializedName("id") val id: Int,
    @SerializedName("img") val img: String,
    val updated_at: String,
    @SerializedName("is_delete") val isDelete: Int,
    @SerializedName("like_num") val likeNum: Int,
    @SerializedName("novel") val novel: Novel,
    // 兼容 novel_id 或 listen_id
    @SerializedName(value = "novelId", alternate = ["novel_id", "listen_id"]) val novelId: Int,
    
    @SerializedName(value = "replyPostBean", alternate = ["reply", "post"]) 
    val replyPostBean: ReplyPost,
    
    @SerializedName(value = "replyContent", alternate = ["reply_content", "content"]) 
    val replyContent: String,
    
    @SerializedName("reply_pid") val replyPid: Int,
    @SerializedName("reply_rid") val replyRid: Int,
    @SerializedName("reply_type") val replyType: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("to_uid") val toUid: Int,
    @SerializedName("touser") val touser: UserInfoBean?,
    @SerializedName("chapter") val chapter: Chapter?,
    @SerializedName("episode") val episode: Episode?,
    @SerializedName("listen") val listen: Listen?,
    @SerializedName("booklist") val booklist: Booklist?,
    @SerializedName("special") val special: Special?,
    val filter_option: Booklist
) {
    // Prints all 28 properties in declaration order; nested beans use their own toString.
    override fun toString(): String =
        "NovelMessageItemBean(comment=$comment, commentId=$commentId, replyCount=$replyCount, " +
            "createTime=$createTime, filterContent=$filterContent, formUid=$formUid, " +
            "replyUser=$replyUser, id=$id, img=$img, updated_at=$updated_at, " +
            "isDelete=$isDelete, likeNum=$likeNum, novel=$novel, novelId=$novelId, " +
            "replyPostBean=$replyPostBean, replyContent=$replyContent, replyPid=$replyPid, " +
            "replyRid=$replyRid, replyType=$replyType, status=$status, toUid=$toUid, " +
            "touser=$touser, chapter=$chapter, episode=$episode, listen=$listen, " +
            "booklist=$booklist, special=$special, filter_option=$filter_option)"
}
