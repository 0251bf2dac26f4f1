/*
 * Shows the account page: the user's coin balance with its number enlarged, a recharge button, and
 * seven record rows built in code. Each row is a TextView made by createMenuItem. Every row opens
 * the same record list route and differs only in the mRecordType string passed along.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.Gravity
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityAccountBinding
import com.dalrevex.union_basic.ext.setDrawableResource
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.dp
import ext.setTextSizeSpan

/**
 *@describe：账户信息Activity界面
 */
@Route(path = "/my/activity/account")
class AccountActivity : BaseBindingActivity<MyActivityAccountBinding>() {

    override fun initData() {
        applyTopInset()

        binding.run {
            toRechargeTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/recharge").navigation()
            }
            // With no cached user or no balance, the text falls back to "0.00". For "12.50", the
            // span range 0..5 covers all five balance characters and leaves the two-character unit
            // at normal size.
            val bookCoinBalance = MyUtils.getUserInfo()?.userGold2 ?: "0.00"
            // 只放大余额数字部分
            accountGoldTv.text =
                (bookCoinBalance + "书币").setTextSizeSpan(0..bookCoinBalance.length, 40.dp)
            // barView is pushed down by the status bar height so it sits below the system bar.
            barView.setMargins(top = BarUtils.getStatusBarHeight())

            // Rows appear in the order they are added, and each passes its own mRecordType to the
            // shared record list page.
            accountLl.addView(createMenuItem("充值记录") {
                ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_recharge_list").navigation()
            })
            accountLl.addView(createMenuItem("订阅记录") {
                ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_subscribe_list").navigation()
            })
            accountLl.addView(createMenuItem("打赏记录") {
                ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_reward_list").navigation()
            })
            accountLl.addView(createMenuItem("赠送记录") {
                ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_gift_list").navigation()
            })
            accountLl.addView(createMenuItem("赠币记录") {
                ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_give_gold_list").navigation()
            })
            accountLl.addView(createMenuItem("抽奖记录") {
                ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_lottery_list").navigation()
            })
            accountLl.addView(createMenuItem("商城记录") {
                ARouter.getInstance().build("/my/activity/record_list").withString("mRecordType", "record_shop_list").navigation()
            })
        }
    }

    /**
     * Every row has the same look: 14 sp text centred vertically, a gray right arrow drawable, a
     * 40 dp height and a bottom-line selector background. A tap only runs clickBlock.
     */
    private fun createMenuItem(text: String, clickBlock: () -> Unit): TextView {
        val item = TextView(this)
        item.run {
            this.text = text
            textSize = 14f
            gravity = Gravity.CENTER_VERTICAL
            setDrawableResource(R.mipmap.arrow_gray_right, 2)
            setHeight(40.dp)
            setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_selector_line_bottom_hint)
            setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            setOnClickListener {
                clickBlock.invoke()
            }
        }
        return item
    }
}
