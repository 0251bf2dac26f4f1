/*
 * Fills each shelf row straight from ShelfItemBean fields, one view per field, with no group
 * handling and no formatting.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean

/** Another user's bookshelf: each novel's cover, name, author and introduction. */
class UserShelfListAdapter : BasePagingAdapter<ShelfItemBean>(R.layout.novel_item_user_shelf_list_layout) {
    /**
     * The cover loads through the shared loadImage extension with the adapter's context, and the
     * texts take their fields as they are.
     */
    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.novel_cover)
        holder.setText(R.id.title_tv, item.novel_name)
        holder.setText(R.id.author_tv, item.novel_author)
        holder.setText(R.id.desc_tv, item.novel_info)
    }
}
