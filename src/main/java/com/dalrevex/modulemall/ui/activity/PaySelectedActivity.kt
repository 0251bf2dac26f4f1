/*
 * Lets the user pick a payment method for an order handed in through ARouter and starts the
 * payment. The choice lives only in the isSelected flags of wechatImage and aliImage, which the
 * two select methods keep exclusive; WeChat is preselected in initData. A pay click calls
 * PayOrderViewModel.payOrder with the order id and a channel name. The payData observer in
 * initViews hands the returned data either to PaymentHandler or to PaymentDialog. Success comes
 * back through the "wx_pay_result" event or through PaySuccessCallback, and each route toasts,
 * posts "order_details_reload" and finishes.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.dalrevex.modulemall.bean.OrderBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemall.databinding.MallActivityPaymentBinding
import com.dalrevex.modulemall.logic.viewmodel.PayOrderViewModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import kotlin.jvm.JvmField
import pay.PaymentDialog
import pay.PaymentHandler
import ext.isTrue as isSuccess

@Route(path = "/mall/activity/pay_selected")
class PaySelectedActivity : BaseBindingActivity<MallActivityPaymentBinding>() {
    @JvmField
    @Autowired
    var mOrderBean: OrderBean? = null

    private val viewModel: PayOrderViewModel by viewModels()
    /**
     * WeChat is checked before Alipay. Only when neither is selected does the click show a toast
     * without sending any request.
     */
    private fun onPayClick(binding: MallActivityPaymentBinding, activity: PaySelectedActivity, view: View) {
        val isSelected = binding.wechatImage.isSelected
        if (isSelected) {
            viewModel.payOrder(mOrderBean?.orderId.orEmpty(), "weixin")
        } else if (binding.aliImage.isSelected) {
            viewModel.payOrder(mOrderBean?.orderId.orEmpty(), "alipay")
        } else {
            showToast("请选择支付方式")
        }
    }

    private fun selectWeixin(binding: MallActivityPaymentBinding, view: View) {
        binding.wechatImage.isSelected = true
        binding.aliImage.isSelected = false
    }

    private fun selectAlipay(binding: MallActivityPaymentBinding, view: View) {
        binding.wechatImage.isSelected = false
        binding.aliImage.isSelected = true
    }

    override fun initViews() {
        super.initViews()
        viewModel.payData.observeWithStateView { result ->
            result.getOrNull()?.let { response ->
                with(binding) {
                    // The branch follows the selection at the moment the response arrives, not at
                    // the moment pay was clicked.
                    if (wechatImage.isSelected) {
                        // response.data is cast to String, so any other type throws
                        // ClassCastException here.
                        PaymentHandler(this@PaySelectedActivity, CommonBean.wxAppId, response.data as String)
                            .pay()
                    } else {
                        PaymentDialog(this@PaySelectedActivity, response.data as String, PaySuccessCallback(this@PaySelectedActivity)).show()
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.run {
            // The back icon asks for confirmation first, and only the confirm button calls finish.
            titleBar.setOnLeftImageClickListener {
                XPopup.Builder(this@PaySelectedActivity)
                    .R(false)
                    .asConfirm("是否放弃本次付款？", null, "取消", "确定",
                        { finish() }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common).show()

            }
            mOrderBean?.apply {
                priceText.text = price
                // Coins are shown raw and converted at 100 per yuan, so 250 coins reads as ￥2.5.
                // Without an order, both texts stay as laid out.
                deductText.text = "已用${deductCoins}书币抵扣了￥${deductCoins / 100.0}元"

            }
            // Each select handler sets one flag and clears the other, so one method stays chosen
            // from here on.
            wechatImage.isSelected = true
            paymentText.setOnClickListener {
                onPayClick(binding, this@PaySelectedActivity, it)
            }
            wechatLayout.setOnClickListener {
                selectWeixin(binding, it)
            }
            aliLayout.setOnClickListener {
                selectAlipay(binding, it)
            }
            // isSuccess is the imported ext.isTrue. A result that is not a success is only logged,
            // and the screen stays open.
            LiveEventBus.get("wx_pay_result", String::class.java)
                .observe(this@PaySelectedActivity) {
                    LoggerManager.log("WX_PAY_RESULT:$it")
                    if (it.isSuccess()) {
                        showToast("支付成功")
                        LiveEventBus.get<Boolean>("order_details_reload").post(true)
                        finish()
                    }
                }
        }
    }
}
