/*
 * Shows one product image per item by loading imageUrl into the row's root view.
 */
package com.dalrevex.modulemall.ui.adapter

import com.dalrevex.modulemall.bean.ProductImageItem
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemall.R

/**
 * 商品图片适配器
 */
class ProductImageAdapter: BasePagingAdapter<ProductImageItem>(R.layout.mall_item_product_image) {
    override fun convert(holder: BaseViewHolder, item: ProductImageItem) {
        holder.itemView.let {
            // The layout's root view itself must be the ImageView; if it is any other view type,
            // nothing is loaded for the item.
            if (it is ImageView) {
                it.loadImage(context, item.imageUrl)
            }
        }
    }
}
