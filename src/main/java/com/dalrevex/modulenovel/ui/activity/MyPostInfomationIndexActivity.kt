/*
 * Shows two post lists from one fragment route on swipeable tabs, told apart only by the integer
 * mType argument, 1 or 2. mFragments builds the fragments lazily. initData hands them to the pager
 * and then ties the tab indicator to that pager, so the title order must match the fragment order.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/novel/activity/my_post_infomation_index")
class MyPostInfomationIndexActivity :
    BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * Lazy, so the fragments are built once, on first use in initData; the cast throws if the
     * route yields no Fragment.
     */
    private val mFragments by lazy {
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/my_common_post_list")
                .withInt("mType", 1)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_common_post_list")
                .withInt("mType", 2)
                .navigation() as Fragment,
        )
    }

    override fun initData() {
        binding.run {
            val cmi = tabCmi
            val viewpager = viewpager2
            viewpager.bindFragments(
                this@MyPostInfomationIndexActivity,
                mFragments
            )
            // With two pages, a limit of 2 keeps both fragments alive while swiping instead of
            // recreating them.
            viewpager.offscreenPageLimit = mFragments.size
            cmi.bindViewPager(
                viewpager,
                listOf("公告", "新闻"),
                MagicIndexCommonNavigator(this@MyPostInfomationIndexActivity).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                }
            )

        }
    }
}
