/*
 * Binds one notice message row whose layout depends on messageType, which the owner sets for the
 * whole list: 1 gives the like text, any other value the comment text. Poster details come from
 * userInfo, quoted text from reply or comment, and the time from createTime in seconds.
 */
package com.dalrevex.modulemy.ui.adapter

import app.bean.NoticeBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.union_basic.utils.DensityUtils

class NoticeMessageListAdapter :
  BasePagingAdapter<NoticeBean>(R.layout.common_item_my_message_list) {

  var messageType: Int = 0
  override fun convert(holder: BaseViewHolder, item: NoticeBean) {
    // With a null userInfo, the avatar, name and level views keep whatever they showed before.
    item.userInfo?.let { userInfo ->
      holder.getView<CustomAvatarView>(R.id.avatar_ifv).setAvatar(
        userInfo.userId,
        userInfo.userHead,
        DensityUtils.dp2pxF(19f)
      )
      holder.setText(R.id.name_tv, userInfo.nickname)
      holder.getView<CustomLevelView>(R.id.level_nlv).setLevel(userInfo.level, userInfo.levelName)
    }
      holder.getView<FormatContentView>(R.id.content_fcv).run {
        // Type 1 shows the reply's content, falling back to the comment's content when reply is
        // null.
        if (messageType == 1) {
          setFormatContent(
            item.reply?.content ?: item.comment.content
          )
        } else {
          setFormatContent(item.content)
        }
      }
    // The reply block is hidden for type 1 but is still filled below.
    holder.setGone(R.id.reply_ll, messageType == 1)
    holder.getView<FormatContentView>(R.id.reply_fcv).run {
      // The reply user's nickname plus a colon becomes the prefix.
      setFormatContent(
        item.reply?.content ?: item.comment.content,
        item.replyUser.nickname + ": ",
        item.replyUser.userId
      )
    }

    item.work?.let { data ->
        holder.setText(R.id.work_name_tv, "《${data.name}》")
    }
    holder.setText(
      R.id.reply_number_tv,
      "回复"
    )
    // createTime holds seconds, so it is scaled by 1000 to the milliseconds millis2String expects.
    holder.setText(
      R.id.time_tv,
      TimeUtils.millis2String(item.createTime * 1000L)
    )
    holder.setText(R.id.type_tv, if (messageType == 1) "点赞了我的评论" else "评论了我")

  }
}
