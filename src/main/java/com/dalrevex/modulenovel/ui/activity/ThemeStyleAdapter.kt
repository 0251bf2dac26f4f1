/*
 * Shows each preset theme as a 60dp tile painted with the theme's slice_bg.png asset, with a check
 * icon on the tile at selectedPosition. Changing selectedPosition refreshes only the old and new
 * rows, and convert redraws the icon from the current value.
 */
package com.dalrevex.modulenovel.ui.activity

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.dp
import app.novel.bean.ReadThemeBean

class ThemeStyleAdapter(layoutResId: Int) :
    BaseQuickAdapter<ReadThemeBean?, BaseViewHolder>(
        layoutResId
    )  {
    /**
     * The old row is notified before the field changes and the new row after, so both rows rebind
     * with the new value.
     */
    internal var selectedPosition = 0
        set(value) {
            notifyItemChanged(field)
            field = value
            notifyItemChanged(value)
        }
    override fun convert(holder: BaseViewHolder, item: ReadThemeBean?) {
        holder.getView<ImageFilterView>(R.id.theme_iv).apply {
            setMargins(0, 0, 0, 0)
            layoutParams = layoutParams.apply {
                width = 60.dp
                height = 60.dp
            }
            // This is set true on every tile whatever selectedPosition is, so the check icon alone
            // marks the chosen tile.
            isSelected = true
            // Resource 0 clears the icon on unselected tiles, which matters because holders are
            // reused.
            setImageResource(if (selectedPosition == holder.layoutPosition) R.mipmap.custom_bg_selected_icon else 0)
            // The foreground is mutated before its first state's stroke is tinted with
            // ReadBookConfig.tint, so the change does not reach drawables sharing that state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (foreground.mutate() as? StateListDrawable)
                    ?.getStateDrawable(0)
                    ?.let { it as? GradientDrawable }
                    ?.setStroke(2.dp, ReadBookConfig.tint)
            }
            // The tile image is read and decoded from assets on every bind.
            val bytes = context.assets.open("theme/${item?.themeName}/slice_bg.png").use { it.readBytes() }
            background = BitmapDrawable(resources, BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        }
    }
}
