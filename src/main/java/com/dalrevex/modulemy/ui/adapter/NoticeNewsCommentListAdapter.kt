/*
 * Binds comment and reply rows into NoticeNewsCommentItemView and forwards edit and delete taps to
 * listeners the owner sets. A null reply_type marks a plain comment. Any value marks a reply,
 * which picks the object name and the like target. showEdit and showDelete are shared by every row
 * and take effect on the next bind.
 */
package com.dalrevex.modulemy.ui.adapter

import app.bean.NoticeNewsCommentBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.widget.NoticeNewsCommentItemView

// the names the adapter gives the comment's fields
private val NoticeNewsCommentBean.replyType get() = reply_type
private val NoticeNewsCommentBean.userNickname get() = user_nickname
private val NoticeNewsCommentBean.formUid get() = form_uid
private val NoticeNewsCommentBean.userHead get() = user_head
private val NoticeNewsCommentBean.toUserNickname get() = to_user_nickname
private val NoticeNewsCommentBean.toUid get() = to_uid
private val NoticeNewsCommentBean.isDelete get() = is_delete
private val NoticeNewsCommentBean.likeNum get() = like_num

class NoticeNewsCommentListAdapter :
  BasePagingAdapter<NoticeNewsCommentBean>(R.layout.my_notice_news_item_comment_list) {
  /**
   * Receives the content, an empty list, the item id and the row's layout position.
   */
  var replyListener: ((String, List<String>, Int, Int) -> Unit)? = null
  /**
   * Receives the item id and the row's data index, with headers excluded.
   */
  var deleteListener: ((Int, Int) -> Unit)? = null

  var showEdit = true
  var showDelete = true

  /**
   * If the item view is not a NoticeNewsCommentItemView, the row is left unbound. A missing reply
   * type or target user id is passed on as 0. A deleted flag of 1 asks the view to add its suffix.
   */
  override fun convert(holder: BaseViewHolder, item: NoticeNewsCommentBean) {
    (holder.itemView as? NoticeNewsCommentItemView)?.run {
      //评论or回复
      setObjInfo(
        objName = if (item.replyType != null) "notice_reply" else "notice_comment",
        replyId = item.content,
        objId = item.id
      )
      //用户信息
      setUserInfo(
        nickname = item.userNickname,
        userId = item.formUid,
        avatar = item.userHead,
      )
      //评论or回复功能
      bindContent(
        content = item.content,
        replyType = item.replyType ?: 0,
        toUserNickname = item.toUserNickname,
        toUserId = item.toUid ?: 0,
        needAddSuffix = item.isDelete == 1,
      )
      //查看更多
      setMoreVisible(showEdit)
      //点赞or回复时间
      setTime(TimeUtils.millis2String(item.create_time * 1000L))
      //点赞or回复回复数：
      setReplyCount(item.count ,showDelete)
      // An isding value of 1 marks the row as liked.
      setLikeState(
        id = item.id,
        likeNum = item.likeNum,
        isLiked = item.isding == 1,
        isReply = item.replyType != null
      )
      // The position is read at tap time, not bind time, so it stays current after rows move.
      editClickListener = {
        replyListener?.invoke(item.content, emptyList(), item.id, holder.layoutPosition)
      }
      // Subtracting headerLayoutCount turns the layout position into a data index: with one
      // header, position 3 gives 2.
      deleteClickListener = {
        deleteListener?.invoke(item.id, holder.layoutPosition-headerLayoutCount)
      }
    }
  }
}
