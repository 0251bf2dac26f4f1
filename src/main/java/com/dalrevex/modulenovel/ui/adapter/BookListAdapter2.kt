package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R

/**
 * A titled list of novels on the recommendation home (novel_item_rec_list): cover, name, author,
 * category, state and synopsis; the state shows in the channel's colour ([setStyle]: 1 male).
 */
class BookListAdapter2(list: List<NovelItemBean>) :
    BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_rec_list, list.toMutableList()) {

    private var style = 1

    fun setStyle(sex: Int) {
        style = sex
    }

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        bindNovel(holder, item, style)
        holder.setGone(R.id.like_title_tv, true)
    }

    companion object {
        /** fills a novel_item_rec_list row from [item] */
        fun bindNovel(holder: BaseViewHolder, item: NovelItemBean, style: Int) {
            holder.setText(R.id.tv_name, item.novel_name)
                .setText(R.id.tv_author, item.novel_author)
                .setText(R.id.tv_desc, item.novel_info)
                .setText(R.id.tv_type, item.second_type_name)
                .setText(R.id.tv_state, item.novel_process_name)
                .setTextColor(R.id.tv_state, UnionColorUtils.getColor(
                    if (style == 1) com.dalrevex.modulecommon.R.color.common_colorPrimary else R.color.novel_pink_color))
            holder.getView<ImageView>(R.id.cover_ifv).loadImage(holder.itemView.context, item.novel_cover)
        }
    }
}
