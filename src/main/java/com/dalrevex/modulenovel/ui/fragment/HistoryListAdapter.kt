/*
 * Binds each history row to its views: cover, title, update time followed by a listened or read
 * label chosen by the fragment's mode, and a shelf button showing a tick or a plus.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.HistoryBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R

class HistoryListAdapter(private val fragment:HistoryListFragment,layoutResId:Int):BasePagingAdapter<HistoryBean>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: HistoryBean) {
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.cover)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(
            R.id.tv_time,
            "${item.updated_at}${if (fragment.mIsListen) "听过" else "读过"}"
        )
        holder.getView<TextView>(R.id.tv_shell).let {
            // The selected state is the inverse of isShelf, so only rows that are not on the shelf
            // are selected.
            it.isSelected = !item.isShelf
            it.text = if (item.isShelf) {
                "✓书架"
            } else {
                "+书架"
            }
        }
    }

}
