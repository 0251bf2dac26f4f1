package com.dalrevex.modulenovel.ui.adapter

import app.novel.bean.Like
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R

/**
 * The "guess you like" rows of the recommendation home: each novel under the reason it is
 * suggested ([Like.name]), in the channel's colour ([setStyleType]: 1 male).
 */
class LikeAdapter(list: MutableList<Like>) :
    BaseQuickAdapter<Like, BaseViewHolder>(R.layout.novel_item_rec_list, list) {

    private var styleType = 1

    fun setStyleType(sex: Int) {
        styleType = sex
    }

    override fun convert(holder: BaseViewHolder, item: Like) {
        BookListAdapter2.bindNovel(holder, item.data, styleType)
        holder.setGone(R.id.like_title_tv, item.name.isEmpty())
            .setText(R.id.like_title_tv, item.name)
            .setTextColor(R.id.like_title_tv, UnionColorUtils.getColor(
                if (styleType == 1) com.dalrevex.modulecommon.R.color.common_colorPrimary else R.color.novel_pink_color))
    }
}
