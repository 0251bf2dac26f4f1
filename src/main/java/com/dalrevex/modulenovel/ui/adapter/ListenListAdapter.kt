/*
 * Binds ListenBean items into paged list rows with a cover, a title, an author-category-count line
 * and the description.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.ListenBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R

class ListenListAdapter  : BasePagingAdapter<ListenBean>(R.layout.novel_item_listen_list_layou) {

    override fun convert(helper: BaseViewHolder, item: ListenBean) {
       helper.getView<ImageView>(R.id.listen_cover_iv)
            .loadImage(context, item.cover)
       helper.setText(R.id.listen_name_tv, item.title)
       helper.setText(R.id.listen_author_name_tv, "${item.author_nickname}·${item.first_type_name}·${item.episode_num}集")
       // Newlines are removed from the description; a null description stays null, which leaves
       // the text view empty.
       helper.setText(R.id.listen_desc_tv, item.description?.replace("\n", ""))
    }
}
