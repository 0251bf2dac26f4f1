/*
 * Binds PrizeBean items to grid cells. An item with prizeId 0 is drawn as the box icon, with no
 * background and no name. Any other item becomes a rounded card showing its image and name.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bean.PrizeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.loadImageRes
import com.dalrevex.modulemy.R

class BoxPrizeAdapter(layoutId: Int) :
    BaseQuickAdapter<PrizeBean, BaseViewHolder>(layoutId) {


    override fun convert(holder: BaseViewHolder, item: PrizeBean) {
        // Both branches set the background and the name visibility because holders are reused.
        // Without that, a recycled prize cell could keep the box cell's hidden name or missing
        // background.
        if (item.prizeId == 0) {
            holder.itemView.background = null
            holder.getView<ImageView>(R.id.prize_iv).loadImageRes(context, R.mipmap.box_red_icon)
            holder.getView<View>(R.id.prize_name_tv).visibility = View.GONE
        } else {
            holder.itemView.setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_shape_radius10_bg)
            holder.getView<View>(R.id.prize_name_tv).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.prize_iv).loadImage(context, item.image)
            holder.getView<TextView>(R.id.prize_name_tv).text = item.prizeName
        }
    }
}
