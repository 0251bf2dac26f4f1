/*
 * Binds each recommended novel to a cover-only row by loading novel_cover into the poster image;
 * it shows no text and no selection state.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R
import app.novel.bean.NovelItemBean

class RecImageAdapter : BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_rec_cover) {
    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.getView<ImageView>(R.id.iv_poster)
            .loadImage(context,item.novel_cover)
    }
}
