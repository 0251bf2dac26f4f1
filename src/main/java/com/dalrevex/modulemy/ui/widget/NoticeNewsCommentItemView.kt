/*
 * Inflates one comment row and fills it through separate setters. setObjInfo and setUserInfo
 * record which object and author the row stands for, while bindContent, setTime, setReplyCount and
 * the like setters fill the visible text. Edit and delete clicks are forwarded to two listener
 * properties that are read only when a click happens, so a host may assign them after the view is
 * built. Anyone can read objName, objId and userId, but they change only through these setters.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.R

/**
 * One comment (or reply) under a news article: who wrote it, what (a reply names whom it
 * answers), when, its replies and likes, and edit and delete buttons that run the given listeners.
 */
class NoticeNewsCommentItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Read at click time rather than captured in init, so a later assignment takes effect; while
     * it is null, a click on the button does nothing.
     */
    var editClickListener: (() -> Unit)? = null
    var deleteClickListener: (() -> Unit)? = null

    /** what the comment belongs to: "notice_comment" or "notice_reply", its text and its id */
    var objName = ""
        private set
    var objId = 0
        private set
    var userId = 0
        private set

    private val nameTv: TextView
    private val contentTv: TextView
    private val timeTv: TextView
    private val replyCountTv: TextView
    private val likeTv: TextView
    private val avatarIv: ImageView
    private val editTv: View
    private val deleteTv: View

    init {
        orientation = VERTICAL
        // Inflation must come before the lookups below, because they search this view's newly
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.my_view_notice_news_comment, this, true)
        nameTv = findViewById(R.id.name_tv)
        contentTv = findViewById(R.id.content_tv)
        timeTv = findViewById(R.id.time_tv)
        replyCountTv = findViewById(R.id.reply_count_tv)
        likeTv = findViewById(R.id.like_tv)
        avatarIv = findViewById(R.id.avatar_iv)
        editTv = findViewById<View>(R.id.edit_tv).apply { setOnClickListener { editClickListener?.invoke() } }
        deleteTv = findViewById<View>(R.id.delete_tv).apply { setOnClickListener { deleteClickListener?.invoke() } }
    }

    fun setObjInfo(objName: String, replyId: String, objId: Int) {
        this.objName = objName
        this.objId = objId
    }

    fun setUserInfo(nickname: String, userId: Int, avatar: String) {
        this.userId = userId
        nameTv.text = nickname
        avatarIv.loadImage(context, avatar)
    }

    /** replyType 1 answers [toUserNickname]; [needAddSuffix] marks a deleted comment */
    fun bindContent(content: String, replyType: Int, toUserNickname: String?, toUserId: Int, needAddSuffix: Boolean) {
        // For replyType 1 with nickname Ann and content hi, the text becomes 回复 Ann：hi; any other
        // type, or a null or empty nickname, shows the content unchanged.
        val text = if (replyType == 1 && !toUserNickname.isNullOrEmpty()) "回复 $toUserNickname：$content" else content
        contentTv.text = if (needAddSuffix) "$text（已删除）" else text
    }

    fun setMoreVisible(visible: Boolean) {
        // GONE keeps hidden buttons from taking space, and delete copies edit's visibility so the
        // two always show or hide together.
        editTv.visibility = if (visible) View.VISIBLE else View.GONE
        deleteTv.visibility = editTv.visibility
    }

    fun setTime(time: String) {
        timeTv.text = time
    }

    fun setReplyCount(count: Int, show: Boolean) {
        replyCountTv.visibility = if (show) View.VISIBLE else View.GONE
        replyCountTv.text = "${count}回复"
    }

    fun setLikeDefaults(id: Int, likeNum: Int, liked: Boolean) = setLikeState(id, likeNum, liked, false)

    fun setLikeState(id: Int, likeNum: Int, isLiked: Boolean, isReply: Boolean) {
        likeTv.text = "${likeNum}赞"
        likeTv.isSelected = isLiked
    }
}
