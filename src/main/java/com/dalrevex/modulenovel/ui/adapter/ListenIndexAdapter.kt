/*
 * Binds each ListenBean into a row whose layout is chosen by the caller: the cover is loaded into
 * the cover image, and four text views get the title, author nickname, description and a type
 * line.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.ListenBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R

class ListenIndexAdapter(layoutResId: Int, list: MutableList<ListenBean>) :
    BaseQuickAdapter<ListenBean, BaseViewHolder>(layoutResId, list) {
    
    override fun convert(holder: BaseViewHolder, item: ListenBean) {
        holder.getView<ImageView>(R.id.listen_cover_ifv)
            .loadImage(
                context,
                item.cover
            )
        // The type line joins the first type name, a middle dot and the episode count followed by
        // 集. For example, type 悬疑 with 12 episodes shows 悬疑·12集.
        holder.setText(R.id.listen_title_tv, item.title)
            .setText(R.id.listen_author_tv, item.author_nickname)
            .setText(R.id.listen_desc_tv, item.description)
            .setText(
                R.id.listen_type_tv,
                item.first_type_name + "·" + item.episode_num + "集"
            )
    }
}
