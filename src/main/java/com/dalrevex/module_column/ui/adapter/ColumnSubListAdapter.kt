/*
 * Shows subscribed columns in a paging list with an optional selection mode. isSelectable toggles
 * a checkbox on every row, and each row's checked state comes from the item's own isSelected flag.
 * The visible details are read from the item's nested column object.
 */
package com.dalrevex.module_column.ui.adapter

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.module_column.bean.AutoColumn

class ColumnSubListAdapter : BasePagingAdapter<AutoColumn>(R.layout.column_item_column_sub) {
    private var selectable = false
    var isSelectable: Boolean
        get() = selectable
        set(value) {
            selectable = value
            // The flag changes how every row renders, so all bound rows are redrawn at once.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: AutoColumn) {
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        checkbox.visibility = if (selectable) View.VISIBLE else View.GONE
        checkbox.isChecked = item.isSelected
        // Rows whose column is null get only the checkbox bound; their image and text views are
        // not touched.
        item.column?.run {
            loadImage(holder.getView(R.id.avatar_siv), context, avatar)
            holder.setText(R.id.title_tv, title)
            holder.setText(R.id.count_tv, "${articleCount}篇文章·${wordCount / 10000}万字")
            holder.setText(R.id.intro_tv, intro)
        }
    }
}
