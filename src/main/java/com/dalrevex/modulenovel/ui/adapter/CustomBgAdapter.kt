/*
 * Shows a list of background image URLs in which the last data entry is always drawn as an add
 * button, not as an image. Every other entry shows its image, a theme-tinted delete icon and, when
 * its position equals selectedPosition, a selected mark. Each branch resets the tint, scale type
 * and background, because recycled views can move between the add-button look and the image look.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.logger.LoggerManager

class CustomBgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.novel_item_custom_bg_layout) {
    /**
     * -1 means no selection. The setter rebinds every row, so both the old mark and the new mark
     * refresh.
     */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun convert(holder: BaseViewHolder, item: String) {
        val bgIfv = holder.getView<ImageView>(R.id.bg_ifv)
        // 最后一项为添加按钮
        if (holder.layoutPosition==data.size-1){
            holder.getView<View>(R.id.selected_iv).isVisible=false
            holder.getView<View>(R.id.delete_iv).isVisible=false
            bgIfv.setImageResource(R.mipmap.icon_fab_add)
            bgIfv.scaleType= ImageView.ScaleType.CENTER_INSIDE
            bgIfv.colorFilter= PorterDuffColorFilter(UnionColorUtils.getThemeColor(),PorterDuff.Mode.SRC_ATOP)
            bgIfv.background= UnionColorUtils.getDrawable(R.drawable.novel_shape_stroke_light_solide_primary_radius5)
        }else{
            LoggerManager.log("CustomBgAdapter:${item}")
           holder.getView<View>(R.id.delete_iv).isVisible=true
            holder.getView<ImageView>(R.id.delete_iv).colorFilter= PorterDuffColorFilter(UnionColorUtils.getThemeColor(),PorterDuff.Mode.SRC_ATOP)
            holder.getView<View>(R.id.selected_iv).isVisible=holder.layoutPosition==selectedPosition
            bgIfv.scaleType= ImageView.ScaleType.CENTER_CROP
            // A transparent filter replaces the theme tint that a recycled add-button view may
            // still carry.
            bgIfv.colorFilter= PorterDuffColorFilter(UnionColorUtils.getColor(com.dalrevex.libfeatures.R.color.transparent),PorterDuff.Mode.SRC_ATOP)
            // The URL is trimmed so stray whitespace does not reach the image load.
            bgIfv.loadImage(context, item.trim())
            // Clears the outlined background that the add-button branch sets.
            bgIfv.setBackgroundResource(0)
        }
    }

}
