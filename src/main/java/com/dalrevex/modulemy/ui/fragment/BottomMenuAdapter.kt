/*
 * Binds each menu row: an icon resource id and label pair fills one TextView, with the icon at its
 * left and a fixed gray arrow at its right.
 */
package com.dalrevex.modulemy.ui.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulemy.R

class BottomMenuAdapter(layoutResId: Int, data: MutableList<Pair<Int, String>>) :
    BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
        holder.getView<TextView>(R.id.title_tv).apply {
            // Zero leaves the top and bottom drawable slots empty.
            setCompoundDrawablesWithIntrinsicBounds(item.first,
                0,
                R.mipmap.arrow_gray_right,
                0)
        }.text = item.second
    }
}
