/*
 * A comment row, built from an inflated binding and filled by the host through setters for user,
 * target object, content, level, likes, replies, images and time. The user id and object fields
 * are only stored here. Clicks read them later: the nickname opens the user page, and the more
 * button shows a dialog that is built once. The edit and delete listeners must be assigned before
 * the first tap on the more button, because the dialog copies them only when it is created.
 */
package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.module_column.databinding.ColumnItemCommentLayoutBinding
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.utils.dp
import com.dalrevex.modulenovel.ui.dialog.*

class ColumnCommentItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    // Set by setUserInfo and read on the nickname and more-button clicks. It stays 0 until bound.
    private var userId: Int = 0
    // Set together with objContent and objId through setObjInfo, and copied into the dialog each
    // time it is shown.
    private var objType: String = ""
    private var objContent: String = ""
    private var objId: Int = 0
    val binding = ColumnItemCommentLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // Later reassignments of this listener or deleteClickListener do not reach the dialog once it
    // exists, because moreDialog captured the values at creation.
    var editClickListener: (() -> Unit)? = null
    var deleteClickListener: (() -> Unit)? = null
    // Created lazily on the first more-button tap and reused for the life of the view. Each show
    // refreshes its fields instead of building a new dialog.
    private val moreDialog: CommentMoreDialog by lazy {
        CommentMoreDialog(context).apply {
            setEditClickListener(this@ColumnCommentItemView.editClickListener)
            setDeleteClickListener(this@ColumnCommentItemView.deleteClickListener)
        }
    }

    init {
        initClicks(context)
    }

    private fun initClicks(context: Context) {
        binding.moreIbtn.setOnClickListener { showMoreDialog(context, this, it) }
        binding.nicknameTv.setOnClickListener { openUserIndex(this, it) }
    }

    // The four fields are copied on every show, so the dialog reflects the latest setUserInfo and
    // setObjInfo calls even when the row is rebound.
    private fun showMoreDialog(context: Context, view: ColumnCommentItemView, v: View) {
        XPopup.Builder(context)
            .asCustom(moreDialog.apply {
                mUserId = view.userId
                mObjType = view.objType
                mObjContent = view.objContent
                mObjId = view.objId
            }).show()
    }

    private fun openUserIndex(view: ColumnCommentItemView, it: View) {
        ARouter.getInstance()
            .build("/my/activity/user_index")
            .withInt("mUserId", view.userId)
            .navigation()
    }

    /**
     * 主内容文本
     *
     * @param content 内容
     * @param type 评论类型（1-回复）
     * @param objUserNickname 回复人名
     */
    fun bindContent(
        content: String,
        type: Int = 0,
        objUserNickname: String? = "",
        mainCommentId: Int = 0,
        isDark: Boolean = false,
    ) {
        with(binding.content) {
            // isDark only chooses between the two gray title colors. Callers of setBindContent
            // always get the non-dark color.
            setTextColor(UnionColorUtils.color(if (isDark) R.color.common_title_gray_color2 else R.color.common_title_gray_color))
            // Type 1 is a reply. showReply receives the text, the nickname prefixed with "@", the
            // main comment id and the "回复" label. Any other type shows the plain content.
            if (type == 1) {
                showReply(
                    content,
                    "@${objUserNickname}",
                    mainCommentId,
                    "回复"
                )
            } else {
                showContent(content)
            }
        }
    }

    /** bindContent; a deleted comment shows that it was deleted */
    fun setBindContent(content: String, type: Int, objUserNickname: String?, mainCommentId: Int, isDeleted: Boolean) =
        bindContent(if (isDeleted) "该评论已删除" else content, type, objUserNickname, mainCommentId)

    /**
     * 设置精和顶
     */
    fun setEssenceAndSticky(isEssence: Boolean, isSticky: Boolean) {
        binding.essenceIv.visibility = if (isEssence) View.VISIBLE else View.GONE
        binding.stickyIv.visibility = if (isSticky) View.VISIBLE else View.GONE
    }

    /**
     * 等级
     *
     * @param auth 认证标识
     * @param level 用户等级
     */
    fun setLevel(auth: Int, level: Int) {
        // The icon is hidden for auth 1 or 2, or for levels below 3. For example, auth 0 with
        // level 4 shows level_icon_4. Levels above 5 fall back to level_icon_3.
        binding.levelIv.visibility = if (auth == 2 || auth == 1 || level < 3) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.levelIv.setImageResource(
            when (level) {
                3 -> R.mipmap.level_icon_3
                4 -> R.mipmap.level_icon_4
                5 -> R.mipmap.level_icon_5
                else -> R.mipmap.level_icon_3
            }
        )
    }

    /**
     * 点赞状态
     */
    fun setLikeState(currentObjId: Int, likeNumber: Int, isLike: Boolean) {
        // The like view stores currentObjId itself and uses it for its own like request.
        binding.likeNumberTv.bindLikeState(currentObjId, likeNumber, isLike)
    }

    /*评论回复块*/
    fun setCommentBlock(
        commentList: List<CommentItemBean>?,
        textColor: Int,
        commentType: String,
        skipToBlock: () -> Unit,
    ) {
        // The list, colors, type and skip callback are handed to the reply list view unchanged.
        binding.replyList.setData(commentList, textColor, commentType, skipToBlock)
    }

    fun setReplyNumber(number: Int, isShow: Boolean = true) {
        binding.replyNumberTv.visibility = if (isShow) View.VISIBLE else View.GONE
        // The number is written even when the view is hidden, so showing it later displays the
        // last value.
        binding.replyNumberTv.text = number.toString()
    }

    fun setObjInfo(objType: String, objContent: String, objId: Int) {
        this.objType = objType
        this.objContent = objContent
        this.objId = objId
    }

    fun setUserInfo(nickname: String, userId: Int, avatarUrl: String) {
        binding.nicknameTv.text = nickname
        // This field is what openUserIndex and the more dialog use, not the nickname text.
        this.userId = userId
        binding.avatar.setAvatar(userId, avatarUrl, 15f.dp)
    }

    fun setDividerVisible(visible: Boolean) {
        binding.dividerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTopLineVisible(visible: Boolean) {
        // This toggles the more button, which also removes access to the edit and delete dialog.
        binding.moreIbtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setImageData(imageList: List<String>) {
        binding.imageGiv.setImageData(imageList)
    }

    fun setTime(nowValueOf: Long) {
        // The value is a millisecond timestamp. For example, 0 renders as the epoch in the
        // device's default time zone.
        binding.timeTv.text = TimeUtils.millis2String(nowValueOf, "yyyy-MM-dd HH:mm:ss")
    }

}
