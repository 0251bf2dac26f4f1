/*
 * A compact like counter for many kinds of comments: it shows a thumb drawable and the like count,
 * and on click sends a like request picked by the comment type given to bind. The request's result
 * is observed with the hosting activity as lifecycle owner. On a successful reply, toggleLike
 * flips the selected state and moves the shown count by one. bind must run before a click, since
 * the id, parent, type and count all come from it and are shared by the click handler and
 * toggleLike.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.modulenovel.ui.widget.AnyApiResponse as ApiResponse
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.ext.Present

class LikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Id of the bound comment or reply, sent with every request; stays 0 until bind sets it.
     */
    private var commentId = 0
    /**
     * Parent id, sent only by the special and book-list branches.
     */
    private var parentId = 0
    /**
     * Picks the click branch. A value that matches no branch makes a click send nothing.
     */
    private var commentType = "type_chapter_comment"

    init {
        // Styling and the click listener are set up once, at construction.
        initView(context)
    }

    //初始化view
    private fun initView(context: Context) {
        gravity = Gravity.CENTER_VERTICAL
        UnionColorUtils.apply {
            // Drawable goes on the left only; a selector drawable lets the icon follow isSelected
            // without extra code.
            setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.common_selector_like_icon), null, null, null
            )
        }
        compoundDrawablePadding = DensityUtils.dp2px(3)
        setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color2))
        textSize = 12f
        // The third value in each request is worked out from isSelected before any reply arrives:
        // 2 when already selected, 1 otherwise. The view's context must be an AppCompatActivity,
        // or the cast fails on click.
        setOnClickListener {
            when (commentType) {
                "type_chapter_comment", "type_chapter_comment_reply" -> {
                    // The first value is 1 for a top-level chapter comment and 2 for a reply; the
                    // segment and novel branches below use the same rule.
                    CommentRepository.likeChapterComment(
                        if (commentType == "type_chapter_comment") 1 else 2, commentId,
                        if (isSelected) 2 else 1
                    ).observe(context as AppCompatActivity) {
                        onChapterCommentLiked(it)
                    }
                }
                "type_segment_comment", "type_segment_comment_reply" -> {
                    CommentRepository.likeSegmentComment(
                        if (commentType == "type_segment_comment") 1 else 2, commentId,
                        if (isSelected) 2 else 1
                    ).observe(context as AppCompatActivity) {
                        onSegmentCommentLiked(it)
                    }
                }
                "type_novel_comment", "type_novel_comment_reply" -> {
                    CommentRepository.likeNovelComment(
                        if (commentType == "type_novel_comment") 1 else 2,
                        commentId,
                        if (isSelected) 2 else 1
                    ).observe(context as AppCompatActivity) {
                        onNovelCommentLiked(it)
                    }
                }
                "TYPE_SPECIAL_COMMENT_REPLY" -> {
                    // The reply branch passes parentId then commentId as the last two values.
                    NovelRepository.likeSpecial(
                        2,
                        if (isSelected) 2 else 1,
                        parentId,
                        commentId
                    ).observe(context as AppCompatActivity) {
                        onSpecialCommentReplyLiked(it)
                    }
                }
                "type_special_comment" -> {
                    // The top-level branch passes null in the slot where the reply branch puts
                    // commentId, and puts commentId one place later.
                    NovelRepository.likeSpecial(
                        1,
                        if (isSelected) 2 else 1,
                        parentId,
                        null, commentId
                    ).observe(context as AppCompatActivity) {
                        onSpecialCommentLiked(it)
                    }
                }
                "type_book_list_comment" -> {
                    // The book-list pair keeps the same layout as the special pair: 1 with
                    // commentId right after parentId, 2 with null first.
                    BookListRepository.likeBookListComment(
                        1, if (isSelected) 2 else 1, parentId,
                        commentId
                    ).observe(context as AppCompatActivity) {
                        onBookListCommentLiked(it)
                    }
                }
                "type_book_list_comment_reply" -> {
                    BookListRepository.likeBookListComment(
                        2, if (isSelected) 2 else 1, parentId,
                        null, commentId
                    ).observe(context as AppCompatActivity) {
                        onBookListReplyLiked(it)
                    }
                }
                "type_listen_comment", "type_listen_comment_reply" -> {
                    // The listen branches send only the id and the selection value, so comment and
                    // reply go out the same way.
                    CommentRepository.likeListenComment(
                        commentId, if (isSelected) 2 else 1
                    ).observe(context as AppCompatActivity) {
                        onListenCommentLiked(it)
                    }
                }
                "type_listen_chapter_comment", "type_listen_chapter_comment_reply" -> {
                    CommentRepository.likeListenChapterComment(
                        commentId, if (isSelected) 2 else 1
                    ).observe(context as AppCompatActivity) {
                        onListenChapterCommentLiked(it)
                    }
                }
            }
        }
    }

    /**
     * Toggles only when the Result holds a non-null response with code 200. A failed Result, a
     * null body or any other code leaves the selection and count as they were. The Present or
     * Otherwise value is built but not returned. The eight handlers below apply the same rule.
     */
    private fun onListenCommentLiked(result: Result<ApiResponse>) {
        val response = result.getOrNull()
        if (response != null && response.code == 200) {
            toggleLike()
            Present(Unit)
        } else {
            Otherwise
        }
    }

    private fun onSegmentCommentLiked(result: Result<ApiResponse>) {
        val response = result.getOrNull()
        if (response != null && response.code == 200) {
            toggleLike()
            Present(Unit)
        } else {
            Otherwise
        }
    }

    private fun onListenChapterCommentLiked(result: Result<ApiResponse>) {
        val response = result.getOrNull()
        if (response != null && response.code == 200) {
            toggleLike()
            Present(Unit)
        } else {
            Otherwise
        }
    }

    private fun onBookListCommentLiked(result: Result<ApiResponse>) {
        val response = result.getOrNull()
        if (response != null && response.code == 200) {
            toggleLike()
            Present(Unit)
        } else {
            Otherwise
        }
    }

    private fun onBookListReplyLiked(result: Result<ApiResponse>) {
        val response = result.getOrNull()
        if (response != null && response.code == 200) {
            toggleLike()
            Present(Unit)
        } else {
            Otherwise
        }
    }

    private fun onSpecialCommentLiked(result: Result<ApiResponse>) {
        val response = result.getOrNull()
        if (response != null && response.code == 200) {
            toggleLike()
            Present(Unit)
        } else {
            Otherwise
        }
    }

    private fun onSpecialCommentReplyLiked(result: Result<ApiResponse>) {
        val response = result.getOrNull()
        if (response != null && response.code == 200) {
            toggleLike()
            Present(Unit)
        } else {
            Otherwise
        }
    }

    private fun onNovelCommentLiked(result: Result<ApiResponse>) {
        val response = result.getOrNull()
        if (response != null && response.code == 200) {
            toggleLike()
            Present(Unit)
        } else {
            Otherwise
        }
    }

    private fun onChapterCommentLiked(result: Result<ApiResponse>) {
        val response = result.getOrNull()
        if (response != null && response.code == 200) {
            toggleLike()
            Present(Unit)
        } else {
            Otherwise
        }
    }

    //点赞成功切换选中状态
    private fun toggleLike() {
        // Runs only after the server accepts, so the shown state follows the server and is never
        // updated optimistically.
        isSelected = !isSelected
        // Needs the text to parse as an Int, which holds after bind. Example: text "5", not
        // selected → selected, "6"; clicked again → "5".
        text = if (isSelected) (text.toString().toInt() + 1).toString()
        else (text.toString().toInt() - 1).toString()
    }

    /**
     * 绑定数据
     * @param id 评论id
     * @param likeCount 点赞数
     * @param isLike 是否选中
     * @param type 评论类型
     * @param parent 父级id
     */
    fun bind(id: Int, likeCount: Int, isLike: Boolean, type: String = "type_chapter_comment", parent: Int = 0) {
        // Each call replaces all state, so a recycled view shows only the latest item's count and
        // selection.
        commentType = type
        text = likeCount.toString()
        commentId = id
        parentId = parent
        isSelected = isLike
    }
}
