/*
 * Lays out one forum comment row and fills it through the bind and set calls that the owning list
 * makes for each comment. The row keeps the commenter's id and the commented object's type,
 * content and id in private fields. bindUser and setObjInfo write these fields, and click handlers
 * read them later. A tap on the more button shows a popup dialog loaded with those values. A tap
 * on the nickname opens the user index page for the stored user id. Likes, replies, images and
 * avatar are handed to child views in the inflated layout.
 */
package com.dalrevex.moduleforum.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.moduleforum.databinding.ForumItemCommentLayoutBinding
import com.dalrevex.union_basic.utils.DensityUtils
import skin.support.constraint.SkinCompatConstraintLayout

/**
 * @描述 评论item
 */
class ForumCommentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToParent true, so its views become children of this row.
     * The binding is public, so callers can also reach the child views directly.
     */
    val binding = ForumItemCommentLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The dialog is built only on the first tap of the more button, and the edit and delete
     * listeners are copied into it at that moment. Assign editClickListener and
     * deleteClickListener before that first tap, because later reassignments do not reach the
     * built dialog.
     */
    private val commentMoreDialog by lazy {
        CommentMoreDialog(context).apply {
            setEditClickListener(this@ForumCommentItemView.editClickListener)
            setDeleteClickListener(this@ForumCommentItemView.deleteClickListener)
        }
    }   // 更多操作

    var editClickListener: (() -> Unit)? = null
    var deleteClickListener: (() -> Unit)? = null

    /**
     * These four fields are shared state: bindUser and setObjInfo write them, and click handlers
     * read them. Until those calls run, they stay 0 or "", so each comment bound to this row needs
     * both calls before the user taps.
     */
    private var userId = 0                  // 用户id
    private var objId = 0                   // 对象id
    private var objType = ""                // 对象类型
    private var objContent = ""

    init {
        binding.apply {
            // Every tap reuses the same dialog instance and copies the current field values into
            // it before showing. A recycled row therefore shows the data of the comment bound most
            // recently.
            moreIbtn.setOnClickListener {
                XPopup.Builder(context)
                    .asCustom(commentMoreDialog.apply {
                        mUserId = userId
                        mObjType = objType
                        mObjContent = objContent
                        mObjId = objId
                    })
                    .show()
            }
            nicknameTv.setOnClickListener {
                // The page receives the id from the latest bindUser call under the key "mUserId",
                // or 0 if bindUser never ran.
                ARouter.getInstance().build("/my/activity/user_index").withInt("mUserId", userId).navigation()
            }

        }
    }

    /**
     * 绑定评论的内容
     *  @param replyOutId 为1时显示回复对象
     *  @param replyNickName 回复人的昵称
     *  @param replyId 回复条评论用户id
     */
    fun bindContent(
        content: String?,
        replyOutId: Int = 0,
        replyNickName: String? = "",
        replyId: Int = 0,
        black: Boolean = false
    ) {
        // black picks common_title_gray_color2, and otherwise common_title_gray_color is used.
        binding.contentTv.run {
            setTextColor(
                UnionColorUtils.getColor(
                    if (black) R.color.common_title_gray_color2
                    else R.color.common_title_gray_color
                )
            )
            // Only the exact value 1 selects the reply form. For example, replyOutId 1 with
            // replyNickName "Li" passes the content, "@Li", replyId and "回复" to setReplyContent.
            // Any other value shows plain formatted content. A null content becomes "" in both
            // branches.
            if (replyOutId == 1) {
                setReplyContent(content ?: "", "@$replyNickName", replyId, "回复")
            } else {
                setFormatContent(content ?: "")
            }
        }
    }

    /**
     * 绑定加精和置顶
     */
    fun setEssenceAndSticky(essence: Boolean, sticky: Boolean) {
        binding.essenceIv.visibility = if (essence) View.VISIBLE else View.GONE
        binding.stickyIv.visibility = if (sticky) View.VISIBLE else View.GONE
    }


    /**
     * 绑定等级
     */
    fun bindLevel(objType: Int, level: Int) {
        // Visibility and icon are set independently of each other. For objType 3 and level 5 the
        // view shows level_icon_5. For level 2 the view is hidden but still gets level_icon_3,
        // because every level except 4 and 5 maps to that icon.
        binding.levelIv.run {
            // 级别不低于3才展示，对象类型1、2不显示等级标识
            visibility = if (objType == 2 || objType == 1 || level < 3) View.GONE
            else View.VISIBLE
            // 等级对应标识
            setImageResource(
                when (level) {
                    4 -> R.mipmap.level_icon_4
                    5 -> R.mipmap.level_icon_5
                    else -> R.mipmap.level_icon_3
                }
            )
        }
    }

    /**
     * 绑定点赞数据
     * @param outId 评论id 或 回复评论id
     * @param count 赞数量
     * @param isLike 是否点赞
     */
    fun bindLike(outId: Int, count: Int, isLike: Boolean) {
        binding.likeNumberTv.bind(outId, count, isLike)
    }


    /**
     * 绑定回复列表数据
     * @param outId 对象id
     * @param commentType 评论类型
     */
    fun bindReplyList(
        list: List<CommentItemBean>?,
        outId: Int,
        commentType: String,
        skipToBlock: () -> Unit
    ) {
        // A null list is passed through unchanged, together with the skipToBlock callback.
        binding.replyListView.setReplyData(list, outId, commentType, skipToBlock)
    }


    /**
     * 绑定回复数量
     */
    fun setReplyNumber(count: Int, visible: Boolean = true) {
        binding.replyNumberTv.visibility = if (visible) View.VISIBLE else View.GONE
        // The count text is written even when the view is hidden, so it is already current if a
        // later call shows it.
        binding.replyNumberTv.text = "$count"
    }


    /**
     * 设置对象信息
     * @param objType 对象类型
     * @param objContent 对象内容
     * @param objId 对象id
     */
    fun setObjInfo(
        objType: String,
        objContent: String,
        objId: Int,
    ) {
        // These values are only stored here and take effect at the next tap on the more button.
        this.objType = objType
        this.objContent = objContent
        this.objId = objId
    }

    fun bindUser(name: String, id: Int, avatarUrl: String) {
        binding.nicknameTv.text = name
        userId = id
        // The avatar is loaded with 15 dp converted to pixels as a float.
        binding.avatarCiv.loadAvatar(id, avatarUrl, DensityUtils.dp2pxF(15F))
    }


    /**
     * 分割符
     */
    fun setDividerVisible(visible: Boolean) {
        binding.dividerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMoreVisible(visible: Boolean) {
        binding.moreIbtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setImageData(imageList: List<String>) {
        binding.imageGiv.imageData = imageList
    }

    fun setTime(time: String) {
        binding.timeTv.text = time
    }
}
