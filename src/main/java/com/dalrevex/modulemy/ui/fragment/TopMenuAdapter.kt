/*
 * Binds each cell of an icon menu: the pair's resource id becomes a drawable placed above the
 * label text in one TextView.
 */
package com.dalrevex.modulemy.ui.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R

class TopMenuAdapter(layoutResId: Int, data: MutableList<Pair<Int, String>>) :
    BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {

        holder.getView<TextView>(R.id.title_tv).apply {
            // apply returns the TextView itself, so the label is set on it after the drawable.
            setCompoundDrawablesWithIntrinsicBounds(null, UnionColorUtils.getDrawable(item.first), null, null)
        }.text = item.second
    }
}
