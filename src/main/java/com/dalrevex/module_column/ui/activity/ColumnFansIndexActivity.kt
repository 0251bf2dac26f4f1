/*
 * Shows two leaderboards for one column, fans and urge, as swipeable pages under a tab indicator.
 * Both fragments come from ARouter with the autowired mColumnId. The tab titles are listed in the
 * same order as the fragments, so each tab selects its page.
 */
package com.dalrevex.module_column.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.databinding.ColumnTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragmentPage
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.utils.DensityUtils

@Route(
    path = "/column/activity/column_fans_index"
)
class ColumnFansIndexActivity:BaseBindingActivity<ColumnTopTabViewpagerLayoutBinding>() {

    /**
     * Injected by ARouter from the route extra; it is passed unchanged to both leaderboard
     * fragments.
     */
    @Autowired
    @JvmField
    var mColumnId:Int = 0



    override fun initData() {
        binding.run {
            barView.setBackgroundResource(R.color.common_transparent)
            // mutate() gives this icon its own drawable state, so the white tint does not spread
            // to other views that share the same drawable resource.
            barView.mBackIbtn.drawable.mutate().setTint(UnionColorUtils.getColor(R.color.common_white))
            // Moves the bar and the tab strip below the status bar, because the bar background is
            // transparent.
            applyTopInset(barView,tabCmi)
            val fragmentList = listOf(
                ARouter.getInstance().build("/column/fragment/column_fans")
                    .withInt("mColumnId",mColumnId).navigation() as Fragment,
                ARouter.getInstance().build("/column/fragment/urge_list")
                    .withInt("mColumnId",mColumnId).navigation() as Fragment,
            )
            viewpager2.apply {
                bindFragmentPage(
                    fragmentActivity = this@ColumnFansIndexActivity,
                    fragmentsList = fragmentList
                )
                // With two pages this keeps both alive, so switching tabs does not recreate either
                // list.
                offscreenPageLimit = fragmentList.size
            }
            val navigator = MagicIndexCommonNavigator(this@ColumnFansIndexActivity).apply {
                padding = DensityUtils.dp2px(8)
                mSelectColorRes = R.color.common_colorPrimary
                mNormalColorRes = R.color.common_title_gray_color
                mIsBold = true
                mIsSingleLine = false
                mLineWidth = DensityUtils.dp2pxF(30f)
                mNormalSize = 16f
                mLineHight = DensityUtils.dp2pxF(2.5f)
            }
            // The titles "粉丝榜" and "催更榜" must keep the order of fragmentList.
            tabCmi.bindViewPager(viewpager2, listOf("粉丝榜","催更榜"),navigator)
        }
    }
}
