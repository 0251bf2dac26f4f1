/*
 * Builds one month-ticket fragment for each year-month string from NovelDateUtils.getMonthList and
 * hosts them in a ViewPager2. It then links a tab indicator whose titles come from
 * formatMonthTitle on the same list, so tab i and page i always refer to the same month. mSex is
 * injected by the router and forwarded unchanged to every fragment.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.databinding.NovelActivityMonthTicketBinding
import com.dalrevex.modulenovel.utils.NovelDateUtils
import kotlin.jvm.JvmField
import com.dalrevex.union_basic.utils.dp

@Route(path = "/novel/activity/novel_month_ticket")
class MonthTicketActivity: BaseBindingActivity<NovelActivityMonthTicketBinding>(){

    @Autowired
    @JvmField
    var mSex=1

    /**
     * 为每个"年-月"创建对应的月票页面
     */
    private fun createFragments(list: List<String>): List<Fragment>{
        val fragments= mutableListOf<Fragment>()
        list.forEach {
            // Each entry must contain at least one "-". Part 0 becomes mYear and part 1 becomes
            // mMonth, and any further parts are ignored.
            val ym=it.split(Regex("-")).toTypedArray()
            // The route is expected to resolve to a Fragment instance, which the cast requires.
            fragments.add(ARouter.getInstance().build("/novel/fragment/month_ticket")
                .withInt("mSex",mSex)
                .withString("mYear",ym[0])
                .withString("mMonth",ym[1])
                .navigation() as Fragment)
        }
        return fragments
    }

    override fun initData() {

        val monthList= NovelDateUtils.getMonthList()
        val fragments=createFragments(monthList)
        binding.viewpager2.bindFragments(this,fragments)
        // Setting the limit to the page count keeps every month page that has been created,
        // instead of rebuilding it when it scrolls away.
        binding.viewpager2.offscreenPageLimit = fragments.size
        // Titles are mapped from the same monthList in the same order as the fragments, which
        // keeps tabs and pages aligned.
        binding.commonIndicator.bindViewPager(
            binding.viewpager2, monthList.map { NovelDateUtils.formatMonthTitle(it) }.toList(),
            MagicIndexCommonNavigator(this).apply {
                setPadding(8.dp)
                setMSelectColorRes(CommonR.color.common_title_color)
                setMNormalColorRes(CommonR.color.common_title_gray_color)
                setMIsBold(true)
                setMIsSingleLine(false)
                setMLineWidth(15f.dp)
                setMNormalSize(12f)
                setMLineHight(2f.dp)
            }
        )

    }


}
