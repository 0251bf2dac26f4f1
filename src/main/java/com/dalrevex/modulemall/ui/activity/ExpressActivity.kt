/*
 * Takes the courier and waybill number for the refund named by refundSn and sends them through
 * RefundExpressViewModel. On success it posts refund_status_reload and closes.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.databinding.MallActivityExpressBinding
import com.dalrevex.modulemall.logic.viewmodel.RefundExpressViewModel
import com.dalrevex.union_basic.ext.showToast

/** 填写退货物流 (refundSn): the express company and the number of the parcel that sends the goods back. */
@Route(path = "/mall/activity/express")
class ExpressActivity : BaseBindingActivity<MallActivityExpressBinding>() {

    @Autowired
    @JvmField
    var refundSn = ""

    private val viewModel by viewModels<RefundExpressViewModel>()
    /**
     * Empty until a company is picked from the bottom list; the picked text itself is what gets
     * sent.
     */
    private var express = ""

    override fun initViews() {
        super.initViews()
        binding.titleBarView.setTitle("填写退货物流")
        binding.titleBarView.setOnLeftImageClickListener { finish() }
        binding.shipTextView.text = "请选择快递公司"
        binding.shipTextView.setOnClickListener {
            XPopup.Builder(this).asBottomList("快递公司", arrayOf("顺丰速运", "中通快递", "圆通速递", "韵达快递", "EMS")) { _, text ->
                express = text
                binding.shipTextView.text = text
            }.show()
        }
        binding.shipEditText.hint = "请填写运单号"
        binding.confirmTextView.text = "提交"
        binding.confirmTextView.setOnClickListener {
            val code = binding.shipEditText.text.toString().trim()
            // The company is checked before the number, so with both missing only the company
            // toast shows. A number made only of blanks counts as empty after trim.
            if (express.isEmpty()) return@setOnClickListener "请选择快递公司".showToast()
            if (code.isEmpty()) return@setOnClickListener "请填写运单号".showToast()
            viewModel.submitRefundExpress(refundSn, express, code)
        }
    }

    override fun initData() {
        super.initData()
        // A failed request shows its message and keeps the screen open for another try.
        viewModel.expressData.observeResult(onError = { it.message?.showToast() }) {
            if (it.isSuccess) {
                "退货物流已提交".showToast()
                LiveEventBus.get<Boolean>("refund_status_reload").post(true)
                finish()
            }
        }
    }
}
