/*
 * Shows the order screen: a title bar plus five tabs, each a fragment from the same
 * "/mall/fragment/order_list" route. initData sets up the bar, whose right-hand text opens the
 * refund list, and then calls initTabs. initTabs binds the lazily built fragment list to the view
 * pager and attaches a tab indicator with one title per fragment. Tab i shows fragment i, so the
 * titles list and mFragments must keep the same length and order.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/mall/activity/order_index")
class OrderIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {

    /**
     * Built on first access, which happens in initTabs. The first fragment gets no "status" extra,
     * and the other four get 0, 10, 20 and 30 in that order, matching the titles by position.
     */
    private val mFragments by lazy {
        listOf(
            ARouter.getInstance().build("/mall/fragment/order_list")
                .navigation() as Fragment,
            ARouter.getInstance().build("/mall/fragment/order_list")
                .withInt("status", 0)
                .navigation() as Fragment,
            ARouter.getInstance().build("/mall/fragment/order_list")
                .withInt("status", 10)
                .navigation() as Fragment,
            ARouter.getInstance().build("/mall/fragment/order_list")
                .withInt("status", 20)
                .navigation() as Fragment,
            ARouter.getInstance().build("/mall/fragment/order_list")
                .withInt("status", 30)
                .navigation() as Fragment,
        )
    }

    /**
     * 售后点击
     * @param view View
     */
    private fun onAfterSalesClick(view: View) {
        // The view argument is not read; the click only navigates to the refund list route.
        ARouter.getInstance().build("/mall/activity/refund_list")
            .navigation()
    }

    private fun initTabs() {
        val indicator = binding.tabIndicator
        val viewPager = binding.viewPager
        bindFragments(viewPager, this, mFragments)
        // The limit equals the fragment count (5), so every page stays in memory once created
        // instead of being rebuilt when swiped back to.
        viewPager.offscreenPageLimit = mFragments.size
        val titles = listOf("全部", "待支付", "待发货", "待收货", "已完成")
        indicator.bindViewPager(viewPager, titles, MagicIndexCommonNavigator(this).apply {
            mNormalSize = 15f
            mIsAdjustMode = true
        })
    }

    override fun initData() {
        binding.barView.apply {
            setTitle("我的订单")
            mRightTextView.apply {
                visibility = View.VISIBLE
                text = "售后服务"
                setOnClickListener {
                    onAfterSalesClick(it)
                }
            }
        }
        initTabs()
    }
}
