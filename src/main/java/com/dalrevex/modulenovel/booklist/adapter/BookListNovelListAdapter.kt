/*
 * Binds one NovelBrief row: the poster, the name, an "author · type" subtitle, and one of two
 * add-state views chosen by isAdd.
 */
package com.dalrevex.modulenovel.booklist.adapter

import android.widget.ImageView
import app.novel.bean.NovelBrief
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R

class BookListNovelListAdapter :
    BasePagingAdapter<NovelBrief>(R.layout.novel_item_novel_list_layout) {
    override fun convert(holder: BaseViewHolder, item: NovelBrief) {
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.novelCover)
        holder.apply {
            setText(R.id.tv_name, item.novelName)
            setText(R.id.tv_sub, "${item.novelAuthor} · ${item.typeName}")
            // setGone(id, true) hides the view. With isAdd 1, add_iv is hidden and add_show_tv is
            // shown. With isAdd 0, it is the reverse. Any other value leaves both views visible.
            setGone(R.id.add_iv, item.isAdd == 1)
            setGone(R.id.add_show_tv, item.isAdd == 0)
        }
    }
}
