/*
 * Shows a three-tab pager of user-list pages reached through the router, each built from the same
 * route and told apart only by its integer mType of 1, 2 or 3. The fragment list is created lazily
 * on first use in setupViewPager, which binds it to the ViewPager2 and ties the tab indicator to
 * that pager. Tab labels are matched to pages by position, so both lists must stay in the same
 * order and count.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

/**
 * Des: 我的关注
 */
@Route(path = "/my/activity/my_attention_index")
class MyAttentionIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * Built once, on first access; each cast assumes the route resolves to a Fragment.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/my/fragment/user_list")
                .withInt("mType", 1)
                .navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/user_list")
                .withInt("mType", 2)
                .navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/user_list")
                .withInt("mType", 3)
                .navigation() as Fragment
        )
    }

    private fun CommonTopTabViewpagerLayoutBinding.setupViewPager() {
        val indicatorView = tabCmi
        val viewPager = viewpager2
        viewPager.bindFragments(this@MyAttentionIndexActivity, fragments)
        // The limit equals the page count, so every page stays within the retained range and none
        // is torn down while swiping.
        viewPager.offscreenPageLimit = fragments.size
        val tabs = listOf("关注", "粉丝", "黑名单")
        indicatorView.bindViewPager(viewPager, tabs, MagicIndexCommonNavigator(this@MyAttentionIndexActivity))
    }

    override fun initData() {
        binding.setupViewPager()
    }

}
