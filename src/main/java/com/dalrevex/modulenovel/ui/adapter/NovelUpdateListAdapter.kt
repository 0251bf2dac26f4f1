/*
 * Fills each update-list row from a NovelBrief: its cover, name, newest chapter name and type,
 * plus an author line that joins the author with the word count formatted by UnionDataFormatUtil.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import app.novel.bean.NovelBrief

class NovelUpdateListAdapter : BasePagingAdapter<NovelBrief>(R.layout.novel_item_update_list_layout) {

    override fun convert(holder: BaseViewHolder, item: NovelBrief) {
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.novelCover)
        holder.setText(R.id.tv_novel, item.novelName)
        holder.setText(R.id.new_chapter_tv, item.novelNewcname)
        // The author and the formatted count are joined with " · ", giving for example "Author ·
        // <formatted count>".
        holder.setText(R.id.tv_author, item.novelAuthor + " · " + UnionDataFormatUtil.formatCountWithUnit(item.novelWordnumber))
        holder.setText(R.id.type_tv, item.typeName)
    }
}
