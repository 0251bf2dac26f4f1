package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dalrevex.modulecommon.bean.CommentItemBean

/** The first replies under a comment, one line each ("name：reply"); a tap opens the whole thread. */
class ReplyListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /** the same, for a list drawn in textColor (the rows keep the skin's colour) */
    fun setData(list: List<CommentItemBean>?, textColor: Int, commentType: String, skipToBlock: () -> Unit) =
        setReplyData(list, 0, commentType, skipToBlock)

    /** outId and commentType name the comment the replies belong to; skipToBlock opens its reply screen. */
    fun setReplyData(list: List<CommentItemBean>?, outId: Int, commentType: String, skipToBlock: () -> Unit) {
        removeAllViews()
        visibility = if (list.isNullOrEmpty()) GONE else VISIBLE
        list?.forEach { reply ->
            addView(FormatContentView(context).apply {
                setFormatContent("${reply.userNickname}：${reply.commentContent}")
                setOnClickListener { skipToBlock() }
            })
        }
        setOnClickListener { skipToBlock() }
    }
}
