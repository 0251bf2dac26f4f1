/*
 * Binds one cart entry per row of the paged list: poster, title, attributes, current price, a
 * stock label and the count are written into the row, and the select icon's selected flag is reset
 * from the item on every bind.
 */
package com.dalrevex.modulemall.ui.adapter

import android.widget.ImageView
import com.dalrevex.modulemall.bean.CartItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemall.R

/**
 * 购物车列表适配器
 */
class CartListAdapter: BasePagingAdapter<CartItem>(R.layout.mall_item_cart_list) {
    override fun convert(holder: BaseViewHolder, item: CartItem) {
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.poster)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_attrs, item.attrs)
        holder.setText(R.id.tv_price_now, item.priceNow)
        holder.setText(R.id.tv_repo, "库存${item.stock}件")
        // The count is turned into a String so setText treats it as text rather than as a string
        // resource id.
        holder.setText(R.id.tv_count, item.count.toString())

        holder.getView<ImageView>(R.id.iv_select).isSelected = item.selected

    }
}
