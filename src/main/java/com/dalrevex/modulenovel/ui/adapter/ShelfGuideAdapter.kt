/*
 * Binds each guide entry to a row with a cover, a name, a description and an author · progress ·
 * word-count line. Tags are split from a comma-separated string. The add-to-shelf button takes
 * both its label and its selected state from is_shelf.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.Button
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.ui.widget.NovelTagView

/**
 * 书架导览 Adapter
 */
class ShelfGuideAdapter :
    BasePagingAdapter<ShelfItemBean>(R.layout.novel_item_guide_layout) {

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        holder.getView<ImageView>(R.id.item_cover_iv).loadImage(context, item.novel_cover)
        holder.setText(R.id.item_name_tv, item.novel_name)
        holder.setText(
            R.id.item_author_number_tv,
            "${item.novel_author} · ${item.novel_process_name} · ${
                UnionDataFormatUtil.formatCountWithUnit(
                    item.novel_wordnumber.toInt()
                )
            }"
        )
        holder.setText(R.id.item_desc_tv, item.novel_info)
        val button = holder.getView<Button>(R.id.item_addshelf_btn)
        // The button is selected only when is_shelf is 0, which is when the label offers to add
        // the novel to the shelf.
        button.isSelected = item.is_shelf == 0
        button.text = if (item.is_shelf == 0) "加入书架" else "已在书架"
        // For "a,b" this gives two tags; an empty string gives one empty tag.
        holder.getView<NovelTagView>(R.id.novel_tag_ntv)
            .setTagList(item.novel_tags.split(","))
    }

}
