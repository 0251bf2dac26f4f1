/*
 * Shows each sort option as text on the row view and uses the item's isSelected flag as the view's
 * selected state, so the layout can style the chosen option.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulenovel.R
import app.novel.bean.NovelSortBean

class PreferenceAdapter : BaseQuickAdapter<NovelSortBean, BaseViewHolder>(R.layout.novel_item_preference_layout){

    override fun convert(holder: BaseViewHolder, item: NovelSortBean) {
        (holder.itemView as? TextView)?.let {
            it.text = item.typeName
            it.isSelected = item.isSelected
        }
    }
}
