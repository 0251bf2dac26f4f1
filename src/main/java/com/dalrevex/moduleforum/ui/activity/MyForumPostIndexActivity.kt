/*
 * Shows two pages, each a Fragment fetched from the router by path, in a ViewPager2 under a tab
 * strip. initData builds the lazy fragment list on first use, binds it to the pager, then attaches
 * the tabs.
 */
package com.dalrevex.moduleforum.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/forum/activity/my_forum_post_index")
class MyForumPostIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * The order here must match the tab titles passed to tabCmi.bind; each cast fails if
     * navigation returns anything but a Fragment.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance()
                .build("/forum/fragment/my_forum_thread_list")
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/forum/fragment/my_forum_post_list")
                .navigation() as Fragment
        )
    }

    override fun initData() {
        mBinding.run {
            viewpager2.run {
                bindFragments(mBinding.viewpager2, this@MyForumPostIndexActivity, fragments)
                // With two pages the limit is 2, so both stay loaded while switching tabs.
                offscreenPageLimit = fragments.size
            }
            tabCmi.bind(
                viewpager2, listOf("帖子","评论"),
                MagicIndexCommonNavigator(this@MyForumPostIndexActivity).apply {
                    setMSelectColorRes(R.color.common_colorPrimary)
                }
            )
        }

    }
}
