/*
 * Shows the user's tickets and coupons as five ViewPager2 tabs. Four tabs share the ticket record
 * route with type 0 to 3, and the fifth is the coupon list. ARouter injects mIndex to choose the
 * opening tab. The fragment list, the title list and the index table in the mIndex comment must
 * stay in the same order.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding as CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments as setupFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import ext.dpf
import kotlin.jvm.JvmField

@Route(path = "/my/activity/my_ticket_index")
class TicketIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {

    /**
     * 0：月票
     * 1：推荐票
     * 2：催更票
     * 3：评选票
     * 4：优惠券
     */
    @Autowired
    @JvmField
    var mIndex = 0

    /**
     * Each fragment is created through ARouter on first access, so this runs when setupViewPager
     * first reads it; the navigation result is cast to Fragment.
     */
    private val mFragments by lazy {
        return@lazy listOf(
            ARouter.getInstance().build("/my/fragment/ticket_record").withInt("type", 0).navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/ticket_record").withInt("type", 1).navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/ticket_record").withInt("type", 2).navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/ticket_record").withInt("type", 3).navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/coupon_list").navigation() as Fragment,
        )
    }

    override fun initData() {
        binding.barView.setTitle("用户票券")
        setupViewPager()
    }

    /**
     * 设置ViewPager
     */
    private fun setupViewPager() {
        binding.apply {
            val tabIndicator = tabCmi
            val viewPager = viewpager2
            viewPager.setupFragments(this@TicketIndexActivity, mFragments)
            // A limit equal to the page count keeps all five pages alive after they load, so
            // switching tabs does not rebuild them.
            viewPager.offscreenPageLimit = mFragments.size
            val mDataList = listOf("月票", "推荐票", "催更票", "评选票", "优惠券")
            val navigator = MagicIndexCommonNavigator(this@TicketIndexActivity).apply {
                mNormalSize = 14F
                mSelectedSize = 14F
                mIsBold = true
                mIsAdjustMode = true
                mLineWidth = 15F.dpf
                mYOffset = 15F
            }
            // The titles are matched to pages by position, and the tabs are bound to the pager
            // before the opening page is set.
            tabIndicator.bindViewPager(viewPager, mDataList, navigator)
            // mIndex is applied after the adapter is installed, so the opening page exists when
            // the pager is moved to it.
            viewPager.currentItem = mIndex
        }
    }
}
