package com.dalrevex.modulehome.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulehome.databinding.HomeFragmentCommunityIndexBinding
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.DensityUtils

/**
 * 首页-社区
 */
@Route(path = "/home/fragment/community_index")
class CommunityIndexFragment : BaseBindingFragment<HomeFragmentCommunityIndexBinding>() {

    private val mFragments by lazy {
        listOf(
            ARouter.getInstance().build("/forum/fragment/forum_home")
                .navigation() as Fragment,
            ARouter.getInstance().build("/forum/fragment/forum_index")
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/book_list_index")
                .navigation() as Fragment,
        )
    }

    private fun onSearchClick(view: View) {
        ARouter.getInstance().build("/home/activity/search_index")
            .navigation()
    }

    private fun onMessageClick(view: View) {
        ARouter.getInstance().build("/my/activity/message_index")
            .navigation()
    }

    override fun initData() {
        binding.run {
            searchIbtn.setOnClickListener { onSearchClick(it) }

            val statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(activity)
            communityTab.setMargins(top = statusBarHeight)
            communityViewPager.run {
                bindFragments(this@CommunityIndexFragment, mFragments)
                offscreenPageLimit = mFragments.size
            }
            val titles = listOf("首页", "论坛", "书单")
            val customNavigator =
                context?.let { MagicIndexCommonNavigator(it) }
            customNavigator?.run {
                padding = DensityUtils.dp2px(8)
                mSelectColorRes = R.color.common_title_color
                mNormalColorRes = R.color.common_title_gray_color
                mIsBold = true
                mLineWidth = DensityUtils.dp2pxF(15F)
                mSelectedSize = 22F
                mNormalSize = 16F
                mLineHight = DensityUtils.dp2pxF(3F)
            }
            communityTab.bindViewPager(
                communityViewPager,
                titles,
                customNavigator
            )
            messageIbtn.setOnClickListener { onMessageClick(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        MyUtils.unreadCount().removeObservers(this)
        MyUtils.unreadCount().observe(this) {
            binding.messageCountTv.apply {
                visibility = if (it > 0) View.VISIBLE else View.GONE
                text = "$it"
            }
        }
    }
}
