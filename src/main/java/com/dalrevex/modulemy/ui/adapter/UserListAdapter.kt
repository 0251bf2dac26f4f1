/*
 * Binds user rows whose name, subtitle and button depend on listType. Type 0 shows the author
 * nickname with a works-and-fans line. Other types show the user nickname without that line. Type
 * 3 switches the button between block and unblock instead of follow.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemy.R
import model.UserInfoBean

class UserListAdapter :
    BasePagingAdapter<UserInfoBean>(R.layout.my_item_user_list_layout) {

    var listType = 0

    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        holder.getView<ImageView>(R.id.avatar_ifv)
            .loadImage(context, item.userHead)
        holder.setText(
            R.id.name_tv,
            if (listType == 0) item.authorNickname else item.userNickname
        )
        holder.setGone(R.id.desc_tv, listType != 0)
        // The text is set even when the view is gone, so only visibility differs between list
        // types.
        holder.setText(R.id.desc_tv, "${item.novelNumber}部作品·${item.fansNumber}粉丝")

        holder.getView<TextView>(R.id.attention_tv).apply {
            // Selected means the action is still open (not blocked in type 3, not followed
            // otherwise), and the label then offers that action.
            isSelected = if (listType == 3) !item.isBlack else !item.isFollow()
            text = if (isSelected) {
                if (listType == 3) "拉黑" else "+关注"
            } else {
                if (listType == 3) "解除拉黑" else "已关注"
            }
        }
    }
}
