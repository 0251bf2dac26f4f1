/*
 * Binds comment rows in a paged list: avatar, nickname, reply and like counts, formatted time,
 * rich content and an image grid. Badges follow flags on the item. The author, pinned and best
 * icons each follow their own flag, while the level view and the online label both depend on
 * userType.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentBean

class NovelCommentListAdapter : BasePagingAdapter<CommentBean>(R.layout.novel_item_comment_list_layout) {

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        with(item) {
            holder.run {
                getView<CustomAvatarView>(R.id.avatar_civ).setAvatar(userType, avatarUrl)
                // createTime is treated as seconds. It is multiplied by 1000 to get the
                // milliseconds that TimeUtils.millis2String formats with its default pattern.
                setText(R.id.nickname_tv, nickname)
                    .setText(R.id.reply_number_tv, "$replyCount")
                //时间显示
                setText(R.id.time_tv, TimeUtils.millis2String(createTime.times(1000)))
                getView<FormatContentView>(R.id.content_tv).setContent(content)

                getView<GrideImageView>(R.id.image_giv)
                    .setImageData(item.images)

                getView<TextView>(R.id.like_number_tv)
                    .apply {
                        text = "$likeCount"
                        // The like counter is marked selected only when isLike equals 1, and any
                        // other value leaves it unselected.
                        isSelected = isLike == 1
                    }

                getView<CustomLevelView>(R.id.level_nlv).apply {
                    setLevel(level, levelName)
                    // The level view is hidden for authors and for userType 1 or 2. Those are the
                    // same types that show the online label below, so a non-author row shows one
                    // or the other.
                    visibility = if (isAuthor || userType == 2 || userType == 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }


                setGone(R.id.author_iv, !isAuthor)
                    .setGone(R.id.top_iv, !isTop)
                    .setGone(R.id.best_iv, !isBest)

                // The online label is visible only when userType is 1 or 2.
                setGone(R.id.online_tv, userType != 2 && userType != 1)
            }
        }
    }
}
