/*
 * Loads one order by orderSn through OrderDetailViewModel, and show redraws everything on each
 * reply, including click handlers, which replace the earlier ones. A non-empty shippingCode
 * triggers a second request for logistics, and its first step fills the shipping row. Cancelling
 * goes through a confirm dialog; on success it posts order_list_refresh and reloads this order.
 * The order_details_reload event reloads it too.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.OrderBean
import com.dalrevex.modulemall.databinding.MallActivityOrderDetailsBinding
import com.dalrevex.modulemall.logic.viewmodel.OrderDetailViewModel
import com.dalrevex.union_basic.ext.showToast

/**
 * 订单详情 (orderSn): status, receiver, the products, amounts and the latest logistics step;
 * an unpaid order can be cancelled or paid, a shipped one opens its trace (/mall/activity/ship_list).
 */
@Route(path = "/mall/activity/order_details")
class OrderDetailsActivity : BaseBindingActivity<MallActivityOrderDetailsBinding>() {

    @Autowired
    @JvmField
    var orderSn = ""

    private val viewModel by viewModels<OrderDetailViewModel>()

    override fun initViews() {
        super.initViews()
        binding.titleBar.setTitle("订单详情")
        binding.titleBar.setOnLeftImageClickListener { finish() }
        // The posted value is ignored; any event reloads the same orderSn.
        LiveEventBus.get("order_details_reload", Boolean::class.javaObjectType).observe(this) { viewModel.loadOrderDetail(orderSn) }
    }

    override fun initData() {
        super.initData()
        viewModel.orderDetailData.observeWithStateView(true, retry = { viewModel.loadOrderDetail(orderSn) }) {
            it.getOrNull()?.data?.let { order -> show(order) }
        }
        viewModel.expressInfoData.observeResult {
            // Only the first entry of list is shown. An empty list or a failed reply leaves the
            // row as it was.
            val step = it.getOrNull()?.data?.list?.firstOrNull() ?: return@observeResult
            binding.shipStatusText.text = it.getOrNull()?.data?.express
            binding.shipDescText.text = step.desc
            binding.shipTimeText.text = step.time
        }
        viewModel.orderCancelData.observeResult(onError = { it.message?.showToast() }) {
            if (it.isSuccess) {
                "订单已取消".showToast()
                LiveEventBus.get<Boolean>("order_list_refresh").post(true)
                viewModel.loadOrderDetail(orderSn)
            }
        }
        showLoading()
        viewModel.loadOrderDetail(orderSn)
    }

    private fun show(order: OrderBean) = binding.run {
        // status is server text shown as is, while the int state drives which buttons show.
        statusText.text = order.status
        nameText.text = order.name
        phoneText.text = order.phone
        addressText.text = order.address
        orderText.text = "订单号：${order.orderSn}"
        sumText.text = "商品总额：￥${order.total}"
        deductText.text = "书币抵扣：${order.deductCoins}"
        finalText.text = "实付：￥${order.price}"
        // 1 and 2 name a payment method; 0 or any other value shows 待支付.
        payTypeText.text = when (order.payType) { 1 -> "微信支付"; 2 -> "支付宝"; else -> "待支付" }
        // Cleared first so that a reload does not add the product rows a second time.
        productLayout.removeAllViews()
        order.skus.forEach { sku ->
            productLayout.addView(LayoutInflater.from(this@OrderDetailsActivity).inflate(R.layout.mall_item_view_sku, productLayout, false).apply {
                findViewById<ImageView>(R.id.iv_poster).loadImage(context, sku.poster)
                findViewById<TextView>(R.id.tv_title).text = sku.title
                findViewById<TextView>(R.id.tv_attrs).text = sku.attrs
                findViewById<TextView>(R.id.tv_pay).text = "￥${sku.price}"
                findViewById<TextView>(R.id.tv_count).text = "x${sku.count}"
                findViewById<View>(R.id.refund_btn).apply {
                    // Shown for state 10 to 30 inclusive, so 20 shows it while 0 and 40 hide it.
                    // Every row's button opens refund with only the order number.
                    visibility = if (order.state in 10..30) View.VISIBLE else View.GONE
                    setOnClickListener { ARouter.getInstance().build("/mall/activity/refund").withString("orderSn", order.orderSn).navigation() }
                }
            })
        }
        serviceText.text = "售后记录"
        serviceText.setOnClickListener {
            ARouter.getInstance().build("/mall/activity/refund_list").withString("orderSn", order.orderSn).navigation()
        }
        // shippingCode alone decides whether the order counts as shipped, whatever state says.
        val shipped = order.shippingCode.isNotEmpty()
        shipInfoLayout.visibility = if (shipped) View.VISIBLE else View.GONE
        if (shipped) viewModel.loadExpressInfo(order.orderSn, order.shippingCode)
        // Set even while the row is hidden; it can only be tapped once shipped makes the row
        // visible.
        shipInfoLayout.setOnClickListener { openTrace(order) }
        // The bar shows for unpaid (state 0) or shipped orders; 取消订单 shows only for state 0.
        optionLayout.visibility = if (order.state == 0 || shipped) View.VISIBLE else View.GONE
        leftText.visibility = if (order.state == 0) View.VISIBLE else View.GONE
        leftText.text = "取消订单"
        leftText.setOnClickListener {
            // The order is cancelled only from the 取消订单 button; 再想想 closes the dialog and sends
            // nothing.
            XPopup.Builder(this@OrderDetailsActivity).asConfirm("确定取消该订单吗？", "", "再想想", "取消订单",
                { viewModel.cancelOrder(order.orderSn) }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common).show()
        }
        rightText.text = if (order.state == 0) "去支付" else "查看物流"
        rightText.setOnClickListener {
            // The unpaid order itself goes to pay_selected as mOrderBean, the same extra
            // BuyOrderActivity uses for a new order.
            if (order.state == 0) ARouter.getInstance().build("/mall/activity/pay_selected").withSerializable("mOrderBean", order).navigation()
            else openTrace(order)
        }
    }

    private fun openTrace(order: OrderBean) {
        ARouter.getInstance().build("/mall/activity/ship_list")
            .withString("orderSn", order.orderSn).withString("shippingCode", order.shippingCode).navigation()
    }
}
