/*
 * Binds one refund record per row: product details when present, the money and coin amounts, and a
 * status label chosen from the numeric status.
 */
package com.dalrevex.modulemall.ui.adapter

import com.dalrevex.modulemall.bean.RefundBean
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemall.R

/**
 * 退款列表适配器
 */
class RefundListAdapter: BasePagingAdapter<RefundBean>(R.layout.mall_item_refund_list) {
    override fun convert(holder: BaseViewHolder, item: RefundBean) {
        // Poster, title and attributes are bound from product, and cleared when it is null.
        item.product?.let { product ->
            holder.getView<ImageView>(R.id.iv_poster).loadImage(context, product.poster)
            holder.setText(R.id.tv_title, product.title)
            holder.setText(R.id.tv_attr, product.attr)
        } ?: run {
            // Clearing on null stops a reused row from keeping the previous record's poster and
            // texts.
            holder.getView<ImageView>(R.id.iv_poster).loadImage(context, null)
            holder.setText(R.id.tv_title, "")
            holder.setText(R.id.tv_attr, "")
        }
        holder.setText(R.id.tv_money, item.money)
        // The coin value is converted to text so setText does not take it as a resource id.
        holder.setText(R.id.tv_coin, item.coin.toString())
        // Statuses 0 to 4 each have their own label; any other value falls to the last label, so
        // status 7 or -1 shows the same text as 5.
        holder.setText(R.id.tv_status, when(item.status) {
            0 -> "已申请待审核"
            1 -> "已审核"
            2 -> "退款处理中"
            3 -> "已完成"
            4 -> "用户撤销退款"
            else -> "平台拒绝退款"
        })
    }
}
