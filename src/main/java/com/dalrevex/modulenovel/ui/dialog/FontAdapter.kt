/*
 * Binds each FontItemBean to a font row, tinting the divider and title with ReadBookConfig.tint,
 * marking the selected font with a hook icon and showing a progress bar only while a download is
 * partway.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.novel.bean.FontItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setDrawableResource

internal class FontAdapter(layoutResId: Int) :
    BaseQuickAdapter<FontItemBean, BaseViewHolder>(layoutResId)

{
	override fun convert(holder: BaseViewHolder, item: FontItemBean) {
		holder.getView<View>(R.id.divider_view).setBackgroundColor(ReadBookConfig.tint)
		holder.getView<TextView>(R.id.font_title_tv).apply {
			setTextColor(ReadBookConfig.tint)
			text = item.title
			setDrawableResource(
                    if (item.selected)R.mipmap.hook_font_icon
                    else 0,
                    2
                )
			// Index 2 of compoundDrawables is the right-hand drawable; mutate() keeps the tint
			// from reaching other views that share the icon's state.
			compoundDrawables.getOrNull(2)?.mutate()?.setTint(ReadBookConfig.tint)
		}
		holder.getView<ProgressBar>(R.id.download_pb).let {
			// 0, 100 and the -1 set on download error all fall outside 1..99, so the bar hides.
			if (item.downLoadProgress in 1..99) {
				it.visibility = View.VISIBLE
				it.progress = item.downLoadProgress
			} else {
				it.visibility = View.GONE
			}
		}
	}
    
}
