/*
 * Shows each rank name in a text row and marks the row selected when it equals the activity's
 * rankType. RankActivity must therefore rebind the rows after changing rankType so the highlight
 * follows.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulenovel.R

class RankTitleAdapter(private val activity: RankActivity, layoutId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<TextView>(R.id.rank_title_tv).run {
            text = item
            isSelected = item == activity.rankType
        }
    }
}
