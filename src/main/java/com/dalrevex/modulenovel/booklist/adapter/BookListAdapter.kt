/*
 * Binds one book-list row: up to three cover images from the list's first novels, the title and
 * info text, and a summary line built from the author, the book count and the collection count.
 */
package com.dalrevex.modulenovel.booklist.adapter

import android.widget.ImageView
import app.novel.bean.BookListItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R

class BookListAdapter : BasePagingAdapter<BookListItemBean>(R.layout.novel_item_book_list) {
    override fun convert(holder: BaseViewHolder, item: BookListItemBean) {
        // Each cover slot reads the novel at its index only when the list is long enough.
        // Otherwise it passes an empty string. For example, with two novels, slots one and two get
        // covers and slot three gets "".
        holder.getView<ImageView>(R.id.cover_ifv1).loadImage(
            context,
            if (item.novelss.isNotEmpty()) item.novelss[0].novel_cover else ""
        )
        holder.getView<ImageView>(R.id.cover_ifv2).loadImage(
            context,
            if (item.novelss.size >= 2) item.novelss[1].novel_cover else ""
        )
        holder.getView<ImageView>(R.id.cover_ifv3).loadImage(
            context,
            if (item.novelss.size >= 3) item.novelss[2].novel_cover else ""
        )
        holder.setText(R.id.title_tv, item.title)
        holder.setText(R.id.booklist_info_tv, item.info)
        // The summary joins three fields with " · ". For example, it renders as "name · 5本书 ·
        // 12收藏".
        holder.setText(R.id.booklist_desc_tv,
            "${item.user_nickname} · ${item.novel_num}本书 · ${item.coll_num}收藏"
        )
    }
}
