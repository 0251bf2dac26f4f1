/*
 * Binds ranked novels into rows. A row's place comes from its adapter position, not from any field
 * of the bean, so the order of the list handed in is the ranking shown.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.NovelBrief
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R

/** A rank list's rows: place (medals for the first three), cover, name, author, category and word count. */
class RankListAdapter(list: MutableList<NovelBrief>) : BasePagingAdapter<NovelBrief>(R.layout.novel_item_rank_list, list) {
    override fun convert(holder: BaseViewHolder, item: NovelBrief) {
        // Each setter returns the holder, so the chain ends by loading the cover into cover_ifv.
        holder.setText(R.id.tv_name, item.novelName)
            .setText(R.id.tv_author, item.novelAuthor)
            .setText(R.id.tv_type, item.typeName)
            .setText(R.id.rank_count_tv, UnionDataFormatUtil.formatCountWithUnit(item.novelWordnumber))
            .getView<ImageView>(R.id.cover_ifv).loadImage(context, item.novelCover)
        holder.getView<TextView>(R.id.rank_index_tv).run {
            // Positions 0, 1 and 2 get the three medal images, and every later position gets the
            // plain background; position 3, for example, shows "4".
            setBackgroundResource(
                when (holder.layoutPosition) {
                    0 -> R.mipmap.rank_first_icon
                    1 -> R.mipmap.rank_second_icon
                    2 -> R.mipmap.rank_three_icon
                    else -> R.drawable.novel_shape_rank_index_bg
                }
            )
            // Medal rows set an empty text so that a recycled view never keeps an old number.
            // Every other row shows its position plus one.
            text = if (holder.layoutPosition <= 2) "" else (holder.layoutPosition + 1).toString()
        }
    }
}
