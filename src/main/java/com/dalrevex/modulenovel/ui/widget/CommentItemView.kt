/*
 * Builds a comment row in code as a vertical stack of text views plus a LikeView, in the order
 * nickname, content, time, like, replies, edit, delete. The content line is one string that show
 * assembles from four parts: flags, text, image note and audio note. Each part is kept in a field
 * by its own setter, so any setter can redraw the line without losing the others. The other
 * setters write their views directly. setBestAndTop, setReplyNum and setReplyContent only forward
 * to another setter.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.network.ApiResponse

/** A reply of the like endpoints, whatever its data. */
typealias AnyApiResponse = ApiResponse<Any>

/**
 * One comment of the novel module's comment lists (CommentListAdapter): who wrote it, its text (as
 * a reply, to whom), time, images and audio as text, its like button (LikeView), its first replies
 * with a link to the whole thread, and edit / delete for the writer's own comments.
 */
class CommentItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    // Creates a TextView with the given id and appends it, so the order of the properties below
    // fixes the row's layout order.
    private fun text(id: Int) = TextView(context).also { it.id = id; addView(it) }
    private val nicknameTv = text(R.id.nickname_tv)
    private val contentTv = text(R.id.content_tv)
    private val timeTv = text(R.id.time_tv)
    private val likeView = LikeView(context).also { it.id = R.id.like_number_tv; addView(it) }
    private val repliesTv = text(R.id.reply_number_tv)
    private val editTv = text(R.id.edit_tv).apply { text = "编辑" }
    private val deleteTv = text(R.id.delete_tv).apply { text = "删除" }
    // Kept so setFansLevel can rebuild the nickname line from the plain name, which means
    // setUserInfo has to run first.
    private var nickname = ""
    private var flags = ""
    private var extra = ""
    private var content = ""
    private var audioText = ""

    // Example: top and best with text "hi" and 2 images gives "[置顶] [精] hi [图片2]".
    private fun show() {
        contentTv.text = flags + content + extra + audioText
    }

    init {
        orientation = VERTICAL
    }

    fun setCommentData(commentTypeValue: String, commentText: String, commentId: Int) {
        // Type and id are joined by a colon, e.g. type "a" and id 12 give "a:12".
        tag = "$commentTypeValue:$commentId"
    }

    /** mName, mUid and mAvatar: the reply header's names for the same */
    fun setUserInfo(
        nickname: String = "", userId: Int = 0, headUrl: String = "",
        mName: String = nickname, mUid: Int = userId, mAvatar: String = headUrl
    ) {
        // mName defaults to nickname, so callers that pass either name set the same text.
        this.nickname = mName
        nicknameTv.text = mName
    }

    fun setFansLevel(fanslevel: Int, fanslevelName: String, isAuthorFlag: Boolean = false) {
        // Example: an author at level "Lv3" gives "name [作者] Lv3"; an empty level name adds
        // nothing.
        nicknameTv.text = nickname + (if (isAuthorFlag) " [作者]" else "") + (if (fanslevelName.isNotEmpty()) " $fanslevelName" else "")
    }

    fun setContent(commentText: String, type: Int, replyName: String, replyUserId: Int, replyDelete: Boolean) {
        // Type 1 marks a reply and puts 回复 and the replied name before the text.
        content = (if (type == 1) "回复 $replyName" else "") + commentText
        show()
    }

    fun setActionsVisible(visible: Boolean) {
        editTv.isVisible = visible
        deleteTv.isVisible = visible
    }

    fun setFlags(isBestFlag: Boolean, isTopFlag: Boolean) {
        flags = (if (isTopFlag) "[置顶] " else "") + (if (isBestFlag) "[精] " else "")
        show()
    }

    fun setTime(millis: Long) {
        timeTv.text = TimeUtils.millis2String(millis)
    }

    fun setReplyCount(count: Int, show: Boolean) {
        // The view stays hidden for a zero count even when show is true.
        repliesTv.isVisible = show && count > 0
    }

    fun setLikeData(commentId: Int, likeCount: Int, isLiked: Boolean, type: String, mainId: Int) =
        likeView.bind(commentId, likeCount, isLiked, type, mainId)

    fun setImageData(images: List<String>) {
        extra = if (images.isEmpty()) "" else " [图片${images.size}]"
        show()
    }

    /** audioUrl, audioPlay, real and audioStopCallback: the reply header's names for the same */
    fun setAudioData(
        audio: String? = null, audioTime: Int = 0, isPlay: Boolean = false, playing: Boolean = false,
        onComplete: () -> Unit = {}, audioUrl: String? = audio, audioPlay: Boolean = isPlay, real: Boolean = playing,
        audioStopCallback: () -> Unit = onComplete
    ) {
        // The note shows only when real (which defaults to playing) is true and the URL is not
        // empty, e.g. 15 seconds gives " [配音15秒]".
        audioText = if (real && !audioUrl.isNullOrEmpty()) " [配音${audioTime}秒]" else ""
        bindAudioView()
    }

    fun bindAudioView() = show()

    // The thread page's header: the comment the replies answer.
    fun setHeaderMode(header: Boolean) {
        nicknameTv.textSize = if (header) 16f else 14f
    }

    fun setReplyVisible(visible: Boolean) {
        repliesTv.isVisible = visible
    }

    fun setReplyContent(replyContent: String, replyUid: Int, replyName: String, replyToUid: Int, replyStatus: Boolean) =
        setContent(replyContent, if (replyUid == 1) 1 else 0, replyName, replyToUid, replyStatus)

    fun setBestAndTop(isBest: Boolean, isTop: Boolean) = setFlags(isBest, isTop)

    fun setReplyNum(count: Int, show: Boolean) = setReplyCount(count, show)

    fun setChildReplies(childReply: List<CommentItemBean>, commentTotalCount: Int, type: String, onMore: () -> Unit) {
        // At most two child replies are listed, one per line, then the total. Example: 2 of 5 give
        // two lines and then 共5条回复 >.
        repliesTv.text = (childReply.take(2).joinToString("") { "${it.userNickname}: ${it.commentContent}\n" }) + "共${commentTotalCount}条回复 >"
        // With no child replies, a tap does nothing.
        repliesTv.setOnClickListener { if (childReply.isNotEmpty()) onMore() }
    }

    fun setEditClickListener(listener: () -> Unit) = editTv.setOnClickListener { listener() }

    fun setDeleteClickListener(listener: () -> Unit) = deleteTv.setOnClickListener { listener() }
}
