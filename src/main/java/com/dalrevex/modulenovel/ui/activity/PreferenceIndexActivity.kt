/*
 * Shows the preference novel entry as tabs over a ViewPager2. Each tab is a preference fragment
 * from one route, differing only by typeId. The "女频" tab with typeId 10 is always present. When
 * the app key is not "zs_app", a "男频" tab with typeId 85 is inserted in front.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

/**
 * 偏好小说入口
 * */
@Route(path = "/novel/activity/activity_preference_index")
class PreferenceIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {
    private val mFragments by lazy {
        mutableListOf(
            ARouter.getInstance().build("/novel/fragment/preference")
                .withInt("typeId", 10)
                .navigation() as Fragment
        ).also {
            // Both lists insert at index 0 under the same condition, which keeps titles and
            // fragments aligned. Another app key gives titles "男频","女频" with typeIds 85 and 10.
            // "zs_app" gives only "女频" with 10.
            if (CommonBean.getAppKey() != "zs_app")
                it.add(
                    0, ARouter.getInstance().build("/novel/fragment/preference")
                        .withInt("typeId", 85)
                        .navigation() as Fragment
                )
        }
    }

    private val mTitleList by lazy {
        mutableListOf("女频").also {
            if (CommonBean.getAppKey() != "zs_app")
                it.add(0, "男频")
        }
    }


    override fun initData() {
        with(binding) {
            barView.setTitle("偏好小说")
            with(viewpager2) {
                bindFragments(this@PreferenceIndexActivity, mFragments)
                // The limit equals the tab count, 1 or 2, so every page stays loaded.
                offscreenPageLimit = mFragments.size
            }
            tabCmi.createNavigator(
                binding.viewpager2, mTitleList,
                MagicIndexCommonNavigator(this@PreferenceIndexActivity).apply {
                    mSelectColorRes = R.color.common_title_color
                    mNormalColorRes = R.color.common_title_gray_color
                    // Adjust mode lets the navigator size the tabs to the available width. This
                    // works for one tab as well as two.
                    mIsAdjustMode = true
                    mNormalSize = 16f
                }
            )
        }
    }
}
