/*
 * Shows a two-tab pager of a user's medals and titles. The injected mUserId and mAuthorId are
 * copied into the fragment routes the first time mFragments is read. That happens in initTabs,
 * called from initData, so both fields must be set before then.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/my/activity/honor_medal_index")
class HonorMedalIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    @JvmField
    @Autowired
    var mUserId = 0

    @JvmField
    @Autowired
    var mAuthorId = 0

    /**
     * Both fragments come from ARouter and are cast to Fragment. Only the medal fragment also gets
     * mAuthorId.
     */
    private val mFragments: List<Fragment> by lazy {
        listOf(
            ARouter
                .getInstance()
                .build("/my/fragment/user_honor")
                .withInt("mUserId", mUserId)
                .withInt("mAuthorId", mAuthorId)
                .navigation() as Fragment,
            ARouter
                .getInstance()
                .build("/my/fragment/fans_title")
                .withInt("mUserId", mUserId)
                .navigation() as Fragment
        )
    }

    private fun initTabs() {
        val tabCmi = binding.tabCmi
        val viewpager2 = binding.viewpager2
        viewpager2.bindFragments(this, mFragments)
        // The limit equals the fragment count, 2, so the other tab is kept alive. The titles below
        // must stay in the same order as mFragments.
        viewpager2.offscreenPageLimit = mFragments.size
        val titles = listOf("勋章", "头衔")
        val mCommonNavigator = MagicIndexCommonNavigator(this)
        mCommonNavigator.mSelectColorRes = R.color.common_title_color
        tabCmi.bindViewPager(viewpager2, titles, mCommonNavigator)
    }

    override fun initData() {
        initTabs()
    }
}
