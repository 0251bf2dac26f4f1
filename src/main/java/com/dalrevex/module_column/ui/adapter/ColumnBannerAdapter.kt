/*
 * Supplies a banner carousel whose pages are plain text: onCreateHolder builds a TextView in code,
 * with no layout file, and onBindView writes one string from the list into it. The holder keeps
 * only that TextView.
 */
package com.dalrevex.module_column.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.youth.banner.adapter.BannerAdapter

class ColumnBannerAdapter(list:List<String>): BannerAdapter<String,ColumnBannerAdapter.BannerViewHolder>(list) {

    class BannerViewHolder(view:TextView): RecyclerView.ViewHolder(view) {
        var textView:TextView

        init {
            textView = view
        }
    }

    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
        holder.textView.text = data
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = TextView(parent.context)
        // MATCH_PARENT in both directions makes the text fill the whole banner page.
        // CENTER_VERTICAL keeps it at mid-height but leaves it at the start horizontally.
        val params :ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        view.layoutParams = params
        view.textSize = 13f
        view.gravity = Gravity.CENTER_VERTICAL
        view.setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color))
        return BannerViewHolder(view)
    }
}
