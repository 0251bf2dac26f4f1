/*
 * Binds one order per row: header texts, a nested list of product rows and an action bar whose
 * buttons depend on the numeric order state. convert empties the SKU container and then builds one
 * row per entry in item.skus through createSkuView. This keeps the number of product rows equal to
 * the current order's SKU count.
 */
package com.dalrevex.modulemall.ui.adapter

import com.dalrevex.modulemall.bean.OrderBean
import com.dalrevex.modulemall.bean.ProductItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemall.R
import com.dalrevex.union_basic.utils.DensityUtils

/**
 * 订单列表适配器
 */
class OrderListAdapter: BasePagingAdapter<OrderBean>(R.layout.mall_fragment_item_order) {
    /**
     * Inflates a SKU row with group supplying its layout params but without attaching it, because
     * convert adds it itself. The return inside run exits the function with the filled view.
     */
    private fun createSkuView(product: ProductItem, group: ViewGroup): View {
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.mall_item_view_sku,
            group,
            false)
        itemView.run {
            // 112 dp is converted to pixels, so on a 3x-density screen the row is at least 336 px
            // tall.
            minimumHeight = DensityUtils.dp2px(112)
            val iv = findViewById<ImageView>(R.id.iv_poster)
            iv.loadImage(itemView.context, product.poster)
            findViewById<TextView>(R.id.tv_title).text = product.title
            findViewById<TextView>(R.id.tv_attrs).text = product.attrs
            findViewById<TextView>(R.id.tv_pay).text = product.price
            findViewById<TextView>(R.id.tv_count).text = product.count.toString()
            return this
        }
    }

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        holder.setText(R.id.tv_order, "订单号:${item.orderNo}")
        holder.setText(R.id.tv_status, item.status)
        holder.setText(R.id.tv_deduct, item.deduct.toString())
        holder.setText(R.id.tv_pay, item.pay)
        // Only payType 0 gives the first label; any other value shows the second.
        holder.setText(R.id.tv_pay_type, if (item.payType == 0) "待支付" else "已支付")

        holder.getView<LinearLayout>(R.id.ll_item).apply {
            // Holders are reused, so the previous order's SKU rows must be removed first, or they
            // would pile up above the new ones.
            removeAllViews()
            for (sku in item.skus) {
                val view = createSkuView(sku, this)
                addView(view)
            }
        }

        // 按订单状态显示操作按钮，其他状态不做处理
        when(item.state) {
            // State 0 shows both buttons. States 20, 30 and 50 hide the left button and show only
            // the right one with their own text. States 10 and 40 hide the whole option bar.
            0 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setText(R.id.tv_left, "取消订单")
                holder.setGone(R.id.tv_left, false)
                holder.setText(R.id.tv_right, "去支付")
                holder.setGone(R.id.tv_right, false)
            }
            20 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setGone(R.id.tv_left, true)
                holder.setText(R.id.tv_right, "查看物流")
                holder.setGone(R.id.tv_right, false)
            }
            30 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setGone(R.id.tv_left, true)
                holder.setText(R.id.tv_right, "查看物流")
                holder.setGone(R.id.tv_right, false)
            }
            50 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setGone(R.id.tv_left, true)
                holder.setText(R.id.tv_right, "查看详情")
                holder.setGone(R.id.tv_right, false)
            }
            10 -> {
                holder.setGone(R.id.ll_option, true)
            }
            40 -> {
                holder.setGone(R.id.ll_option, true)
            }
        }



    }
}
