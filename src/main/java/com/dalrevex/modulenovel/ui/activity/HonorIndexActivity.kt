/*
 * Shows a novel's honors in two tabs, a medal page and a growth page, each opened by route with
 * mNovelId. initData sets the title, then binds the pager and an adjusted-mode tab strip.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/novel/activity/honor_index")
class HonorIndexActivity  : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {

    /**
     * Set by ARouter injection through the plain field, and stays 0 unless a value is injected.
     */
    @JvmField
    @Autowired
    var mNovelId = 0


    /**
     * Lazy, so mNovelId is read when initTabs first uses the list, not at construction.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/honor")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/grow_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment
        )
    }

    override fun initData() {
        binding.barView.setTitle("作品荣誉")
        initTabs()
    }


    private fun initTabs() {
        binding.viewpager2.bindFragments(this, fragments)
        // A limit equal to the page count keeps both pages alive.
        binding.viewpager2.offscreenPageLimit = fragments.size
        val topTabTitles = listOf("荣耀勋章", "成长之路")
        val commonNavigator = MagicIndexCommonNavigator(this).apply {
            mSelectColorRes = R.color.common_title_color
            mIsAdjustMode = true
        }
        binding.tabCmi.bindViewPager(binding.viewpager2, topTabTitles, commonNavigator)
    }
}
