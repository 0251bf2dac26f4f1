/*
 * Binds each PostItemBean row: cover image, title, last-update time formatted as date and time,
 * and a count followed by a unit character.
 */
package com.dalrevex.modulemy.ui.activity

import android.widget.ImageView
import app.bean.PostItemBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemy.R

class PostListAdapter(layoutId: Int) : BasePagingAdapter<PostItemBean>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: PostItemBean) {
        holder.getView<ImageView>(R.id.cover_iv).loadImage(context, item.cover)
        holder.setText(R.id.title_tv, item.title)
        holder.setText(
            R.id.time_tv,
            TimeUtils.millis2String(item.lastTime * 1000L, "yyyy-MM-dd HH:mm:ss")
        )
        holder.setText(R.id.count_tv, item.number.toString() + "条")
    }
}
