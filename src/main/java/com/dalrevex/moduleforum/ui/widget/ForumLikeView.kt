/*
 * Shows a like count as text with a like icon, where the selected state marks that the current
 * user has liked the post. bind sets the count, the post id and the state. A tap sends a like or
 * unlike request for the stored id and observes the reply with the hosting activity as lifecycle
 * owner. Only a response code of 200 flips the state and moves the count by one.
 */
package com.dalrevex.moduleforum.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.moduleforum.logic.ForumRepository
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.DensityUtils
import skin.support.widget.SkinCompatTextView

/**
 * @描述 帖子点赞
 */
class ForumLikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatTextView(context, attrs, defStyleAttr) {

    private var objId = 0   // 帖子id

    init {

        initView(context)
    }

    private fun initView(context: Context) {
        gravity = Gravity.CENTER_VERTICAL
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_selector_like_icon, 0, 0, 0)
        compoundDrawablePadding = DensityUtils.dp2px(3)
        setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color2))
        textSize = 12F
        setOnClickListener {
            // Sends 2 when the view is already selected and 1 otherwise. The state does not change
            // until the response arrives, so repeated taps before then send the same action.
            ForumRepository.forumLike(objId, if (isSelected) 2 else 1)
                .observe(context as AppCompatActivity) { onResult(it) }
        }
    }


    fun bind(id: Int, likeCount: Int, isLike: Boolean) {
        // The text holds the count as a plain integer, and toggleLike later parses it back.
        text = likeCount.toString()
        objId = id
        isSelected = isLike
    }

    private fun onResult(result: Result<ApiResponse<*>>) {
        // A failed Result or any code other than 200 leaves the count and state unchanged.
        result.getOrNull()?.run {
            if (code == 200) {
                toggleLike()
            }
        }
    }

    private fun toggleLike() {
        isSelected = !isSelected
        // Adjusts the number parsed from the current text, so it relies on bind having set an
        // integer. For example, liking at "7" gives "8", and unliking at "8" gives "7".
        text = if (isSelected) {
            "${text.toString().toInt() + 1}"
        } else {
            "${text.toString().toInt() - 1}"
        }
    }

}
