/*
 * Binds ranked NovelBrief rows. Name, author and cover are filled first. The rank badge then
 * depends on the row's layout position: image badges for the top three, and a numbered plain
 * background for every later row.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.NovelBrief
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R

/**
 *  小说排行 📶
 */
class NovelRankAdapter(list: MutableList<NovelBrief>) :
    BasePagingAdapter<NovelBrief>(R.layout.novel_item_rec_rank, list) {
    
    override fun convert(holder: BaseViewHolder, item: NovelBrief) {
        holder.setText(R.id.tv_name, item.novelName)
            .setText(R.id.tv_author, item.novelAuthor)
            .getView<ImageView>(R.id.cover_ifv)
            .loadImage(context, item.novelCover)
        val textView = holder.getView<TextView>(R.id.rank_index_tv)
        // Positions 0, 1 and 2 get the first, second and third rank images. Any later position
        // falls back to the plain rank shape drawable.
        textView.setBackgroundResource(
            when (holder.layoutPosition) {
                0 -> R.mipmap.rank_first_icon
                1 -> R.mipmap.rank_second_icon
                2 -> R.mipmap.rank_three_icon
                else -> R.drawable.novel_shape_rank_index_bg
            }
        )
        // The top three show no number because the image already marks the rank. Later rows show
        // the 1-based rank, so layout position 3 displays 4 and position 9 displays 10.
        textView.text =
            if (holder.layoutPosition <= 2) {
                ""
            } else {
                (holder.layoutPosition + 1).toString()
            }
    }
}
