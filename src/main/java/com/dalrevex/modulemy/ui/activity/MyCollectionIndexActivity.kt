/*
 * Shows a four-tab pager of collection lists whose fragments come from other modules' routes,
 * three of them with an integer argument. initData sets the title bar text and then calls
 * setupViewPager, which reads the lazily built fragment list, binds it to the ViewPager2 and links
 * the tab indicator through a navigator in adjust mode. Tab labels are matched to pages by
 * position, so the label list and the fragment list must keep the same order and count.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding as CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

/**
 * Des: 我的收藏
 */
@Route(path = "/my/activity/my_collection_index")
class MyCollectionIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {

    /**
     * Argument keys differ per route, "type" for the forum list and "mType" for the next two,
     * while the last route is built with no argument.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/forum/fragment/forum_list")
                .withInt("type", 2)
                .navigation() as Fragment,
            ARouter.getInstance().build("/column/fragment/column_article_list")
                .withInt("mType", 5)
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/book_list")
                .withInt("mType", 2)
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/my_collection_mark")
                .navigation() as Fragment
        )
    }

    private fun CommonTabViewpagerLayoutBinding.setupViewPager() {
        val indicatorView = tabCmi
        val viewPager = viewpager2
        viewPager.bindFragments(this@MyCollectionIndexActivity, fragments)
        viewPager.offscreenPageLimit = fragments.size
        val tabs = listOf("帖子", "专栏", "书单", "书签")
        indicatorView.bind(
            viewPager, tabs,
            MagicIndexCommonNavigator(this@MyCollectionIndexActivity)
                .apply {
                    // Set inside apply so the flag is already on when the navigator is handed to
                    // bind.
                    mIsAdjustMode = true
                }
        )
    }

    override fun initData() {
        binding.barView.setTitle("我的收藏")
        binding.setupViewPager()
    }

}
