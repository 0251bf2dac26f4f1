/*
 * Binds product cards for the mall home grid, using BaseQuickAdapter directly instead of the
 * paging base. Each card shows a poster, title, current price and a struck-through past price.
 */
package com.dalrevex.modulemall.ui.adapter

import com.dalrevex.modulemall.bean.ProductItem
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.R

/**
 * 商城首页 adapter
 */
class ProductGrideListAdapter: BaseQuickAdapter<ProductItem, BaseViewHolder>(R.layout.mall_item_home_product) {

    override fun convert(holder: BaseViewHolder, item: ProductItem) {
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.poster)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_price_now, item.price)

        holder.getView<TextView>(R.id.tv_past).apply {
            text = "￥" + item.pastPrice
            // OR-ing the flag keeps the paint's other flags, and repeating it on a rebind changes
            // nothing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
