/*
 * Binds shelf filter entries to ShelfFilterItemView, passing the name, the novel count and the
 * selected flag. clearSelection unselects every entry in data and then redraws the list. The
 * select-mode flag is only stored and read back here.
 */
package com.dalrevex.modulenovel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.ui.widget.ShelfFilterItemView
import app.novel.bean.ItemShelfFilter

class ShelfFilterListAdapter :
    BaseQuickAdapter<ItemShelfFilter, BaseViewHolder>(R.layout.novel_item_shelf_filter_layout) {

    private var selectMode = false

    fun isSelectMode() = selectMode

    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
    }

    fun clearSelection() {
        data.forEach {
            it.selected = false
        }
        // A full redraw is used because any number of rows may have changed.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ItemShelfFilter) {
        helper.getView<ShelfFilterItemView>(R.id.itemview)
            .bindData(item.name, item.novel_number, item.selected)
    }
}
