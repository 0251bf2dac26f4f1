/*
 * Binds a sectioned tag wall. Header items go through convertHeader with the header layout and
 * show the section title. Tag items go through convert with the item layout and show the tag text,
 * set to auto-size.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.os.Build
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.novel.bean.TagItemBean
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulenovel.R

class LabelWallAdapter :
    BaseSectionQuickAdapter<TagItemBean, BaseViewHolder>(R.layout.novel_item_label_wall_header_layout, R.layout.novel_item_label_wall_layout) {
    override fun convert(holder: BaseViewHolder, item: TagItemBean) {
        holder.getView<TextView>(R.id.tag_tv).apply {
            text = item.tagTag
            // On API 26 and above the platform method is used, and on older versions
            // TextViewCompat is used. Both shrink long tag text in 1dp steps between 1 and 14 dip
            // so it fits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setAutoSizeTextTypeUniformWithConfiguration(
                    1,
                    14,
                    1, TypedValue.COMPLEX_UNIT_DIP
                )
            } else {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    1, 14, 1, TypedValue.COMPLEX_UNIT_DIP
                )
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: TagItemBean) {
        helper.setText(R.id.tag_header_tv,item.tagTag)
    }
}
