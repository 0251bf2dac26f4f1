/*
 * Shows a grid of recharge options, lets the user pick one and optionally a coupon, then pays
 * through Alipay, WeChat or PayPal. The mIsPaypal flag switches the screen between a PayPal-only
 * mode and the other two channels. Each pay click records the chosen total and sends parameters to
 * UserModel. LiveData results from UserModel then open the matching payment dialog or handler.
 * Every success path ends in paySuccess, which adds the recorded amount to the cached user balance
 * and refreshes the balance text.
 */
package com.dalrevex.modulemy.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.CommonApplication
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyActivityRechargeBinding
import com.dalrevex.modulemy.logic.viewmodel.UserModel
import com.dalrevex.modulemy.ui.adapter.RechargeAdapter
import com.dalrevex.modulemy.ui.dialog.CouponDialog
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.AppUtils
import ext.colorSpan
import com.dalrevex.union_basic.utils.dp
import ext.isTrue
import ext.styleSpan
import pay.PaymentDialog
import pay.PaymentHandler
import pay.PaypalPayDialog

@Route(path = "/my/activity/recharge")
class RechargeActivity : BaseBindingActivity<MyActivityRechargeBinding>() {
    /**
     * Coupon type chosen in the coupon dialog, 0 until one is picked; only the Alipay and WeChat
     * requests send it.
     */
    private var selectedType = 0
    /**
     * Set from the selected item's total on each pay click and read later by paySuccess, so it
     * holds the amount of the most recent click.
     */
    private var rechargeAmount = 0

    /**
     * ARouter fills this from the "mIsPaypal" extra when injection runs; onPaypalSwitchClick opens
     * this route with it set to true.
     */
    @Autowired
    @JvmField
    var mIsPaypal = false

    private val userModel by ViewModelLazy(
        UserModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Built lazily, so the dialog exists only after the first coupon click; its callback stores
     * the coupon type and shows the title in the primary color.
     */
    private val couponDialog by lazy {
        CouponDialog(this).apply {
            mSelectedCoupon = { type, title ->
                selectedType = type
                this@RechargeActivity.binding.selectedCouponTv.text = title
                this@RechargeActivity.binding.selectedCouponTv.setTextColor(
                    UnionColorUtils.getColor(
                        com.dalrevex.modulecommon.R.color.common_colorPrimary
                    )
                )
            }
        }
    }

    private val adapter = RechargeAdapter().apply {
        // Keeps a single selection: every item except the clicked index is cleared, and the whole
        // list is redrawn because the previous selection may be at any position.
        setOnItemClickListener { _, _, position ->
            data.forEachIndexed { index, item ->
                item.isSelected = position == index
            }
            notifyDataSetChanged()
        }
    }

    override fun initViews() {
        super.initViews()
        showLoading()
        // The mode is passed before rechargeTypes is observed, so the option list that loads
        // matches PayPal or non-PayPal pricing.
        userModel.setRechargeTypeTrigger(mIsPaypal)
        userModel.rechargeTypes.observeWithStateView(onSuccess = {
            it.getOrNull()?.run {
                adapter.setList(data.toMutableList())
            }
        })
        userModel.appPayResult.observeWithStateView(onSuccess = {
            it.getOrNull()?.run {
                // The payment data goes to PaymentDialog, and its completion callback runs
                // paySuccess.
                PaymentDialog(this@RechargeActivity, data) {
                    paySuccess()
                }.pay()
            }
        })
        userModel.weChatPayResult.observeWithStateView(onSuccess = {
            it.getOrNull()?.run {
                // No completion callback is passed here; WeChat success comes back through the
                // "wx_pay_result" event observed in initEvent.
                PaymentHandler(this@RechargeActivity, CommonBean.wxAppId, data).pay()
            }
        })
        // PayPal has two stages: this result supplies the order id for checkout, and a successful
        // checkout sends orderId and payerId back to the model, whose answer arrives on
        // paypalResult. On failure the loading indicator is dismissed and the message is shown.
        userModel.paypalPayResult.observeWithStateView(false, onSuccess = {
            it.getOrNull()?.run {
                PaypalPayDialog(this@RechargeActivity,
                    data.orderId,
                    paymentSuccess = { orderId, payerId ->
                        userModel.setPaypalResultParams(orderId, payerId)
                    },
                    paymentFailed = {
                        dismissLoading()
                        it.showToast()
                    }).startPay()
            }
        })
        userModel.paypalResult.observeWithStateView(onSuccess = {
            it.getOrNull()?.run {
                paySuccess()
            }
        })
    }

    override fun initEvent() {
        with(binding) {
            // The checkout config is set only in PayPal mode, before the rest of the screen is
            // wired.
            if (mIsPaypal) configurePaypal()

            applyTopInset(titleBar)
            titleBar.setOnRightTextViewClickListener {
                ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_recharge_list").navigation()
            }
            goldRecyclerView.layoutManager = GridLayoutManager(this@RechargeActivity, 3)
            goldRecyclerView.addItemDecoration(SpaceItemDecoration(10.dp))
            adapter.useDollar = mIsPaypal
            goldRecyclerView.adapter = adapter
            updateBalanceText()

            // In PayPal mode only paypalButton shows; otherwise the PayPal switch link, coupon
            // picker, Alipay and WeChat buttons show.
            paypalTv.isVisible = !mIsPaypal
            selectedCouponTv.isVisible = !mIsPaypal
            // Assigning the flags replaces any existing paint flags with underline alone.
            paypalTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            alipayButton.isVisible = !mIsPaypal
            wechatButton.isVisible = !mIsPaypal
            // mutate() gives each button its own drawable, so the tint does not spread to other
            // views that share the same background.
            alipayButton.background.mutate().setTint(Color.parseColor("#228EE1"))
            wechatButton.background.mutate().setTint(Color.parseColor("#45B035"))
            paypalButton.isVisible = mIsPaypal

            paypalTv.setOnClickListener { onPaypalSwitchClick(it) }
            selectedCouponTv.setOnClickListener { onCouponClick(it) }
            alipayButton.setOnClickListener { onAlipayClick(it) }
            wechatButton.setOnClickListener { onWechatClick(it) }
            paypalButton.setOnClickListener { onPaypalClick(it) }

            // The activity is the lifecycle owner, so the observer stops with the screen;
            // paySuccess runs only when the posted status passes isTrue().
            arrayOf("wx_pay_result").forEach {
                LiveEventBus.get(it, String::class.java).observe(
                    this@RechargeActivity
                ) { status -> if (status.isTrue()) paySuccess() }
            }
        }
    }

    private fun configurePaypal() {
        // On API levels below 23 no CheckoutConfig is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val config = CheckoutConfig(
                application = AppUtils.getApp(),
                clientId = CommonBean.secretToken,
                environment = Environment.LIVE,
                returnUrl = String.format("%s://paypalpay", AppUtils.getApp().packageName),
                currencyCode = CurrencyCode.USD,
                userAction = UserAction.PAY_NOW,
                settingsConfig = SettingsConfig(
                    loggingEnabled = CommonApplication.nightMode,
                    showWebCheckout = false
                ),
                paymentButtonIntent = PaymentButtonIntent.CAPTURE
            )
            PayPalCheckout.setConfig(config)
        }
    }

    private fun onPaypalSwitchClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // This opens a new instance of the same route in PayPal mode and leaves the current screen
        // on the back stack.
        ARouter.getInstance().build("/my/activity/recharge")
            .withBoolean("mIsPaypal", true)
            .navigation()
    }

    private fun onCouponClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // A selected amount is required first, and the coupon dialog receives that item's type so
        // it can show matching coupons.
        if (adapter.data.any { it.isSelected }) {
            couponDialog.type = (adapter.data.find { it.isSelected }?.type ?: 0)
            XPopup.Builder(this).asCustom(couponDialog).show()
        } else {
            "请选择要充值的金额".showToast()
        }
    }

    private fun onAlipayClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // This takes the first selected item; the click listener keeps at most one item selected.
        val selected = adapter.data.filter { it.isSelected }
        if (selected.isNotEmpty()) {
            showLoading()
            rechargeAmount = selected[0].total
            userModel.setAppPayParams(selected[0].type, selectedType)
        } else {
            "请选择要充值的书币".showToast()
        }
    }

    private fun onWechatClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val selected = adapter.data.filter { it.isSelected }
        if (selected.isNotEmpty()) {
            showLoading()
            rechargeAmount = selected[0].total
            userModel.setWeChatPayParams(selected[0].type, selectedType)
        } else {
            "请选择要充值的书币".showToast()
        }
    }

    private fun onPaypalClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val selected = adapter.data.filter { it.isSelected }
        if (selected.isNotEmpty()) {
            showLoading()
            rechargeAmount = selected[0].total
            // Unlike the other channels, PayPal sends only the item type and no coupon type.
            userModel.setPaypalPayId(selected[0].type)
        } else {
            "请选择要充值的书币".showToast()
        }
    }

    private fun paySuccess() {
        // The event is posted to other listeners before the local cache is updated.
        LiveEventBus.get<Boolean>("paySuccess").post(true)
        val userInfo = MyUtils.getUserInfo()
        userInfo?.apply {
            // A non-numeric balance counts as 0. For example, a balance of "12.5" plus
            // rechargeAmount 100 gives "112.5".
            userGold2 = ((userGold2.toDoubleOrNull() ?: 0.0) + rechargeAmount).toString()
        }
        // This assigns the result even when getUserInfo returned null.
        MyUtils.userService().currentUser = userInfo
        "支付成功".showToast()
        updateBalanceText()
    }

    private fun updateBalanceText() {
        val text = StringBuilder().apply {
            append(MyUtils.getUserInfo()?.userGold2 ?: "0.00")
            append("书币")
        }.toString()
        // The prefix "当前余额：" is 5 characters, so the color and bold spans start right after it and
        // cover the balance and unit; for "112.5书币" (7 chars) the range is 5..12.
        binding.goldTv.text = "当前余额：$text".colorSpan(
            5..(5 + text.length),
            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        ).styleSpan(5..(5 + text.length), Typeface.BOLD)
    }
}
