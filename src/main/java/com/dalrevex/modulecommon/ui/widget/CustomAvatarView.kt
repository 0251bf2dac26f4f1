package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.ext.loadImage

/** A user's avatar with the avatar frame (a picture drawn over it) when the user has one. */
class CustomAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val avatarIv = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val frameIv = ImageView(context)

    init {
        addView(avatarIv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(frameIv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows userId's avatar (round, or corners rounded by radius px); a tap opens the user's page. */
    fun loadAvatar(userId: Int, url: String?, radius: Float = 0f) {
        load(url, null, radius)
        setOnClickListener {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/my/activity/user_index")
                .withInt("mUserId", userId).navigation()
        }
    }

    /** Shows the avatar at url (corners rounded by radius px, round when 0) and the frame, if any. */
    fun load(url: String?, frame: String? = null, radius: Float = 0f) {
        avatarIv.loadImage(context, url, if (radius > 0) radius.toInt() else Int.MAX_VALUE / 2)
        frameIv.visibility = if (frame.isNullOrEmpty()) GONE else VISIBLE
        if (!frame.isNullOrEmpty()) frameIv.loadImage(context, frame)
    }

    /** Shows user [userId]'s avatar (as load does); a tap opens that user's page. */
    fun setAvatar(userId: Int, head: String?, radius: Number = 0f) {
        load(head, null, radius.toFloat())
        setOnClickListener {
            ARouter.getInstance().build("/my/activity/user_index").withInt("mUserId", userId).navigation()
        }
    }
}
