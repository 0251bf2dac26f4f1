/*
 * Binds a user row for a mention list: the avatar is loaded from userHead and the nickname is set
 * as text.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemy.R
import model.UserInfoBean

class MentionListAdapter :
  BasePagingAdapter<UserInfoBean>(R.layout.my_item_mention_list) {

  override fun convert(helper: BaseViewHolder, item: UserInfoBean) {
    helper.getView<ImageView>(R.id.avatar_iv).loadImage(context, item.userHead)
    helper.getView<TextView>(R.id.name_tv).run {
      text = item.userNickname
      // Selection lives on the item, so after isSelected changes the row must be rebound to show
      // it.
      isSelected = item.isSelected
    }
  }

}
