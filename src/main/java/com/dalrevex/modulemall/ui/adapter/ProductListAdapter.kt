/*
 * Binds each product of a paged list into a row of poster, title, description and price, copied
 * straight from the item with no formatting.
 */
package com.dalrevex.modulemall.ui.adapter

import com.dalrevex.modulemall.bean.ProductItem
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemall.R

/**
 * 商品列表适配器
 */
class ProductListAdapter: BasePagingAdapter<ProductItem>(R.layout.mall_item_product_list) {
    override fun convert(holder: BaseViewHolder, item: ProductItem) {
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.poster)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.desc)
        // The price is set as given, with no currency sign added, unlike the past price on the
        // home grid.
        holder.setText(R.id.tv_price, item.price)
    }
}
