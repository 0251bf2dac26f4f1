package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The like count of a news comment (my_item_comment_layout's like_number_tv); no caller sets more than its text. */
class NoticeNewsLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
