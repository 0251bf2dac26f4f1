/*
 * Feeds plain strings to a banner. Each page is a TextView built in code that fills the page, and
 * on bind the string for the current position is written into it.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.youth.banner.adapter.BannerAdapter

/**
 *  文字条形数据加载器
 */
class TextBannerAdapter(list: List<String>) :
    BannerAdapter<String, TextBannerAdapter.TextBannerHolder>(list) {
    override fun onBindView(holder: TextBannerHolder, data: String, position: Int, size: Int) {
        holder.textView.text = data
    }
    
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TextBannerHolder {
        val textView = TextView(parent.context)
        // Full-size layout params make each text page fill the banner page. CENTER_VERTICAL then
        // keeps the line centered within the page height.
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A float passed to textSize is in sp, so the text is 13 sp, in the common title gray
        // color.
        textView.textSize = 13f
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color))
        return TextBannerHolder(textView)
    }
    
    class TextBannerHolder(view: TextView) : RecyclerView.ViewHolder(view) {
        /**
         * The holder keeps the TextView so onBindView can set text directly without a view lookup.
         */
        var textView: TextView = view
    }
}
