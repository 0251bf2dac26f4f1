/*
 * Shows one after-sales request and the actions its state allows. loadRefundDetail runs at start,
 * after a cancel succeeds, and whenever a refund_status_reload event arrives. Each result redraws
 * the whole page: status text, one of the two progress widgets, logistics, amounts and the product
 * row. Cancelling posts order_list_refresh and reloads in place, while shipping routes to the
 * express page with the same refundSn.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityRefundStatusBinding
import com.dalrevex.modulemall.logic.viewmodel.RefundStatusViewModel
import com.dalrevex.union_basic.ext.showToast

/** 售后详情 (refundSn): the request's progress, product and amount; 撤销申请 while it waits, 填写退货物流 once goods may go back. */
@Route(path = "/mall/activity/refund_status")
class RefundStatusActivity : BaseBindingActivity<MallActivityRefundStatusBinding>() {

    @Autowired
    @JvmField
    var refundSn = ""

    private val viewModel by viewModels<RefundStatusViewModel>()

    override fun initViews() {
        super.initViews()
        binding.barView.setTitle("售后详情")
        binding.barView.setOnLeftImageClickListener { finish() }
        binding.tvCancel.text = "撤销申请"
        // The outcome is handled by the refundCancelResult observer in initData.
        binding.tvCancel.setOnClickListener { viewModel.cancelRefund(refundSn) }
        binding.tvShip.text = "填写退货物流"
        binding.tvShip.setOnClickListener {
            // The express page gets only refundSn. This page redraws when a refund_status_reload
            // event arrives.
            ARouter.getInstance().build("/mall/activity/express").withString("refundSn", refundSn).navigation()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.refundDetailResult.observeWithStateView(true, retry = { viewModel.loadRefundDetail(refundSn) }) {
            val refund = it.getOrNull()?.data ?: return@observeWithStateView
            // Only refundType "2" counts as goods going back; any other value is shown as money
            // only.
            val goods = refund.refundType == "2"
            // The parcel counts as sent once a shipping code is present.
            val shipped = refund.shippingCode.isNotEmpty()
            // Status 1 splits three ways: money only, goods already sent, or goods still to send.
            // Any status outside 0 to 4 reads as refused.
            binding.tvDesc.text = when (refund.status) {
                0 -> "已申请，等待平台审核"
                1 -> if (!goods) "平台已同意退款" else if (shipped) "商品已寄回，等待平台收货" else "平台已同意，请寄回商品"
                2 -> "退款处理中"
                3 -> "退款已完成"
                4 -> "已撤销申请"
                else -> "平台拒绝退款"
            }
            // Statuses 1 to 3 keep their number as the step. Status 0, 4 and any other value fall
            // back to step 0, so a cancelled or refused request lights only the first step.
            val step = when (refund.status) { 1 -> 1; 2 -> 2; 3 -> 3; else -> 0 }
            binding.refundView.isVisible = !goods
            binding.refundGoodsView.isVisible = goods
            // goods: 申请 0, 审核 1, 寄回 2 (status 1 with a parcel), 退款中 3, 完成 4
            if (goods) binding.refundGoodsView.setProgress(if (step > 1 || shipped) step + 1 else step, listOf("申请退货", "平台审核", "寄回商品", "退款中", "完成"))
            else binding.refundView.setProgress(step, listOf("申请退款", "平台审核", "退款中", "完成"))
            // The shipping prompt appears only for an approved goods return (status 1) with no
            // parcel yet. Once a code exists, the logistics line takes its place.
            binding.rlShip.isVisible = goods && refund.status == 1 && !shipped
            binding.tvAddressCopy.isVisible = shipped
            binding.tvAddressCopy.text = "退货物流：${refund.express} ${refund.shippingCode}"
            binding.tvService.text = if (goods) "服务类型：退货退款" else "服务类型：仅退款"
            binding.tvReason.text = "退款原因：${refund.reason}"
            binding.tvAmount.text = "退款金额：￥${refund.money}，退回${refund.coin}书币"
            binding.tvOrder.text = "订单号：${refund.orderSn}"
            // Shown only while the request waits for review (status 0).
            binding.rlBottom.isVisible = refund.status == 0
            // Cleared before adding, so a reload does not leave the old product row behind. With
            // no product, the area stays empty.
            binding.llProduct.removeAllViews()
            refund.product?.let { product ->
                binding.llProduct.addView(LayoutInflater.from(this).inflate(R.layout.mall_item_view_sku, binding.llProduct, false).apply {
                    findViewById<ImageView>(R.id.iv_poster).loadImage(context, product.poster)
                    findViewById<TextView>(R.id.tv_title).text = product.title
                    findViewById<TextView>(R.id.tv_attrs).text = product.attr
                    // The row shows the refund amount rather than the product price, and hides the
                    // count.
                    findViewById<TextView>(R.id.tv_pay).text = "￥${refund.money}"
                    findViewById<TextView>(R.id.tv_count).isVisible = false
                })
            }
        }
        viewModel.refundCancelResult.observeResult(onError = { it.message?.showToast() }) {
            // Errors are toasted by onError. On success the page reloads in place instead of
            // closing.
            if (it.isSuccess) {
                "已撤销申请".showToast()
                LiveEventBus.get<Boolean>("order_list_refresh").post(true)
                viewModel.loadRefundDetail(refundSn)
            }
        }
        // Boolean::class.javaObjectType is the boxed Boolean class. Observing with this activity
        // ties the subscription to its lifecycle.
        LiveEventBus.get("refund_status_reload", Boolean::class.javaObjectType).observe(this) { viewModel.loadRefundDetail(refundSn) }
        showLoading()
        viewModel.loadRefundDetail(refundSn)
    }
}
