/*
 * Shows a two-tab screen. A ViewPager2 holds two fragments that are looked up through ARouter
 * paths, and a tab indicator is bound to it with a title for each page. The titles are matched to
 * the fragments by their position in the list, so both lists must stay in the same order.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/novel/activity/my_post_booklist_index")
class MyPostBookListIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    /**
     * The routes are resolved on first access, inside initData. Index 0 is the book-list page, and
     * index 1 is the post-list page, built with mType 0.
     */
    private val mFragments by lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/my_book_list").navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/my_common_post_list")
                .withInt("mType", 0).navigation() as Fragment
        )
    }

    override fun initData() {
        binding.apply {
            tabCmi.bindViewPager(
                viewpager2.apply {
                    bindFragments(this, this@MyPostBookListIndexActivity, mFragments)
                    // The limit is set to the page count, which is 2, so both pages stay created
                    // while the user switches tabs.
                    offscreenPageLimit = mFragments.size
                },
                listOf("我的书单", "书单评论"),
                MagicIndexCommonNavigator(this@MyPostBookListIndexActivity).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                }
            )
        }
    }
}
