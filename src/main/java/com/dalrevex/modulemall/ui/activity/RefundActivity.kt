/*
 * Lets the user ask for a refund on a whole order. initData loads the order detail. Its observer
 * fills in the order number, item count and refund amount, inflates one row per sku, and stores
 * the joined sku ids in productIds. The reason comes from RefundReasonDialog through its listener.
 * Submitting sends orderSn, productIds, type "1" and the text to the view model. A successful
 * refundData result posts the order_list_refresh and order_details_reload events and closes the
 * page.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityRefundLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.OrderRefundViewModel
import com.dalrevex.modulemall.ui.dialog.RefundReasonDialog
import com.dalrevex.union_basic.ext.showToast

/** 申请售后 (orderSn): the order's products and amount, a reason (RefundReasonDialog) and a description; 提交申请 asks for the refund. */
@Route(path = "/mall/activity/refund")
class RefundActivity : BaseBindingActivity<MallActivityRefundLayoutBinding>() {

    @Autowired
    @JvmField
    var orderSn = ""

    private val viewModel by viewModels<OrderRefundViewModel>()
    /**
     * Comma-joined sku ids of the loaded order: skus 12 and 15 give "12,15". It stays empty until
     * the order detail arrives.
     */
    private var productIds = ""
    /**
     * Empty means no reason has been picked yet. The submit button will not send while it is
     * empty.
     */
    private var reason = ""

    override fun initViews() {
        super.initViews()
        binding.reasonText.text = "请选择退款原因"
        binding.reasonText.setOnClickListener {
            XPopup.Builder(this).asCustom(RefundReasonDialog(this).apply {
                // An empty choice clears reason and puts the placeholder text back.
                reasonSelectedListener = { reason = it; this@RefundActivity.binding.reasonText.text = it.ifEmpty { "请选择退款原因" } }
            }).show()
        }
        binding.applyText.text = "提交申请"
        binding.applyText.setOnClickListener {
            // The lambda returns early with the toast, so no request is sent.
            if (reason.isEmpty()) return@setOnClickListener "请选择退款原因".showToast()
            val desc = binding.descEdit.text.toString()
            // Type "1" is shown as 仅退款 on the status page, which treats only "2" as goods going
            // back. Reason "A" with description "B" is sent as "A：B"; with no description, only
            // "A" is sent.
            viewModel.submitRefund(orderSn, productIds, "1", if (desc.isEmpty()) reason else "$reason：$desc")
        }
    }

    override fun initData() {
        super.initData()
        viewModel.orderDetailData.observeWithStateView(true, retry = { viewModel.loadOrderDetail(orderSn) }) {
            val order = it.getOrNull()?.data ?: return@observeWithStateView
            productIds = order.skus.joinToString(",") { sku -> sku.id.toString() }
            binding.orderText.text = "订单号：${order.orderSn}"
            binding.countText.text = "共${order.skus.sumOf { sku -> sku.count }}件商品"
            binding.amountText.text = "退款金额：￥${order.price}，退回${order.deductCoins}书币"
            // Cleared first, so a retry or reload does not stack a second copy of the sku rows.
            binding.orderLayout.removeAllViews()
            order.skus.forEach { sku ->
                binding.orderLayout.addView(LayoutInflater.from(this).inflate(R.layout.mall_item_view_sku, binding.orderLayout, false).apply {
                    findViewById<ImageView>(R.id.iv_poster).loadImage(context, sku.poster)
                    findViewById<TextView>(R.id.tv_title).text = sku.title
                    findViewById<TextView>(R.id.tv_attrs).text = sku.attrs
                    findViewById<TextView>(R.id.tv_pay).text = "￥${sku.price}"
                    findViewById<TextView>(R.id.tv_count).text = "x${sku.count}"
                })
            }
        }
        viewModel.refundData.observeResult(onError = { it.message?.showToast() }) {
            // Only success acts here; errors are already toasted by onError.
            if (it.isSuccess) {
                "售后申请已提交".showToast()
                // These events let an open order list and order details page reload, so they show
                // the new after-sales state once this page closes.
                LiveEventBus.get<Boolean>("order_list_refresh").post(true)
                LiveEventBus.get<Boolean>("order_details_reload").post(true)
                finish()
            }
        }
        // The loading state is shown before the first request. If that request fails, the retry
        // lambda repeats the same load.
        showLoading()
        viewModel.loadOrderDetail(orderSn)
    }
}
