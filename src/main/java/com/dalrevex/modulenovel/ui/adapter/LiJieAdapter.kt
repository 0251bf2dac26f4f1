/*
 * Binds novel cards with name, description, author, status, category with word count, and cover.
 * styleType picks the accent color that is applied to both the status text and its outline.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.NovelItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.utils.dp

class LiJieAdapter : BaseQuickAdapter<NovelItemBean, BaseViewHolder>(R.layout.novel_item_lijie_content) {

    /**
     * 1 selects the common primary color, and any other value selects the pink color.
     */
    var styleType: Int = 1

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.setText(R.id.tv_name, item.novel_name)
        holder.setText(R.id.tv_desc, item.novel_info)
        holder.setText(R.id.tv_author, item.novel_author)
        // Process codes 1, 2 and 3 map to serializing, finished and paused text. Any other value
        // leaves the label blank.
        holder.setText(R.id.tv_state, when {
            item.novel_process == 1 -> "连载"
            item.novel_process == 2 -> "完本"
            item.novel_process == 3 -> "断更"
            else -> ""
        })
        (holder.getView<TextView>(R.id.tv_state).apply {
            val res = if (styleType == 1) com.dalrevex.modulecommon.R.color.common_colorPrimary
            else R.color.novel_pink_color
            val color = UnionColorUtils.getColor(res)
            setTextColor(color)

           (background.mutate() as? GradientDrawable)?.setStroke(1.dp, color)
        })
        // Joins the second-level category name with the word count formatted with a unit.
        holder.setText(R.id.tv_number, "${item.second_type_name} · ${UnionDataFormatUtil.formatCountWithUnit(item.novel_wordnumber)}")
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.novel_cover)

    }
}
