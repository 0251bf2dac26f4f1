/*
 * Binds one NovelBrief per row of the topic list: name, cover, an author and type line, a
 * formatted remark, and two action labels. The add label's text and tint depend on isShelf, so
 * SpecialActivity only flips that flag and redraws the row.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import app.novel.bean.NovelBrief

class SpecialTopicAdapter(layoutResId: Int) : BasePagingAdapter<NovelBrief>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NovelBrief) {
        holder.setText(R.id.tv_name, item.novelName)
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.novelCover)
        holder.setText(R.id.tv_sub, "${item.novelAuthor} · ${item.typeName}")
        holder.getView<FormatContentView>(R.id.tv_book_desc).setFormatContent(item.remark)
        // The left compound drawable is mutated before tinting so the tint does not spread to
        // other views that share its drawable state. The layout must give both labels a left
        // drawable, or index 0 is null.
        holder.getView<TextView>(R.id.tv_read).run {
            val color = UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            compoundDrawables[0].mutate().setTint(color)
            setTextColor(color)
        }
        holder.getView<TextView>(R.id.tv_add).run {
            // Both branches set the text and the color, so a recycled row never keeps the previous
            // item's shelf look.
            text = if (item.isShelf == 1) "已在书架" else "加入书架"
            val color =
                UnionColorUtils.getColor(if (item.isShelf == 1) com.dalrevex.modulecommon.R.color.common_title_gray_color2 else com.dalrevex.modulecommon.R.color.common_colorPrimary)
            setTextColor(color)
            compoundDrawables[0].mutate().setTint(color)
        }
    }
}
