/*
 * Shows two tabs of novel update lists in a ViewPager2. Each tab is a fragment from the same
 * route, given the injected mSex and a different mRecType. The fragment list and the title list
 * are paired by position, so their orders must match.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.union_basic.utils.dpF

@Route(path = "/novel/activity/novel_update_index")
class NovelUpdateIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    @JvmField
    @Autowired
    var mSex = 1

    /**
     * viewpager的fragment集合
     * */
    private val fragments by lazy {
        // Built lazily in initData, so mSex must be injected by then. The first fragment, with
        // mRecType 10010, goes under "新书更新" and the second under "VIP更新".
        listOf(
            ARouter.getInstance().build("/novel/fragment/novel_update_list")
                .withInt("mSex", mSex)
                .withInt("mRecType",10010)
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/novel_update_list")
                .withInt("mSex", mSex)
                .withInt("mRecType",10086)
                .navigation() as Fragment
        )
    }

    override fun initData() {
        with(binding) {
            viewpager2.bindFragments(this@NovelUpdateIndexActivity, fragments)
            // A limit equal to the fragment count keeps both pages alive while switching tabs.
            viewpager2.offscreenPageLimit = fragments.size
            tabCmi.createNavigator(
                viewpager2,
                listOf("新书更新", "VIP更新"),
                MagicIndexCommonNavigator(this@NovelUpdateIndexActivity).apply {
                    // Selected and unselected tab colors, bold titles, a 30dp indicator line and a
                    // text size of 16.
                    mSelectColorRes = R.color.common_colorPrimary
                    mNormalColorRes = R.color.common_title_gray_color
                    mIsBold = true
                    mLineWidth = 30f.dpF()
                    mNormalSize = 16f
                }
            )
        }
    }
}
