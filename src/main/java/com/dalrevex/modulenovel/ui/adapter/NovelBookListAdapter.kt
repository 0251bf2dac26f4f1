/*
 * Binds booklist rows in a plain, non-paged quick adapter. Each row gets an avatar from the user
 * id and head image, a name line, a line with book and favourite counts, the intro text, and a
 * tint on the "more" view's drawable.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.TextView
import app.novel.bean.BookListItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R

class NovelBookListAdapter : BaseQuickAdapter<BookListItemBean, BaseViewHolder>(R.layout.novel_item_details_booklist_layout) {

    override fun convert(holder: BaseViewHolder, item: BookListItemBean) {
        with(item) {
            holder.getView<CustomAvatarView>(R.id.avatar_cav)
                .setAvatar(userId, userHead)
            holder.setText(R.id.booklist_name_tv, "${userNickname}的书单：")
                .setText(R.id.booklist_count_tv, "${novelNum}本书 · ${collNum}收藏")
                .setText(R.id.booklist_intro_tv, info.toString())
            // compoundDrawables returns left, top, right and bottom, so index 2 is the right-hand
            // drawable, and it is tinted with the primary color.
            holder.getView<TextView>(R.id.more_tv).compoundDrawables[2]
                .setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
        }
    }
}
