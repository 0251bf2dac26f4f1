/*
 * Builds the recommendation home screen: a ViewPager2 of up to four routed fragments (男频, 女频, 专栏
 * and 有声 lists), ordered by a stored setting and trimmed by the app key. tabFragments and
 * tabTitles are built from the same ordering and trimmed the same way, so each title index matches
 * its page. Both are created lazily on first use in initData, which also slows the pager's swipe,
 * binds the tab bar and wires the search button. tabTitles touches binding, so it must not be read
 * before the view binding exists.
 */
package com.dalrevex.modulehome.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulehome.databinding.HomeFragmentRecommendIndexBinding
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.DensityUtils
import java.lang.reflect.Field

/**
 * @Description: 推荐首页整合Fragment
 */
@Route(path = "/home/fragment/recommend_index")
class RecommendIndexFragment : BaseBindingFragment<HomeFragmentRecommendIndexBinding>() {

    /**
     * Read once when the fragment is constructed. 1 puts 女频 first, 2 puts 专栏 first, 3 puts 有声
     * first, and any other value keeps the default order.
     */
    private val sexSetting = StorageUtil.getInt("recommend_index_set", 0) // 0 初始样式  2 专栏样式  男频 女频 专栏 听书

    /**
     * Both recommendation pages use the same route and differ only in the mSex extra, 1 or 2. Each
     * lazy block runs only when tabFragments first builds its list.
     */
    private val manRecommendFragment by lazy {
        ARouter.getInstance().build("/novel/fragment/recommend_novel")
            .withInt("mSex",1)
            .navigation() as Fragment
    }
    private val womenRecommendFragment by lazy {
        ARouter.getInstance().build("/novel/fragment/recommend_novel")
            .withInt("mSex",2)
            .navigation() as Fragment
    }
    private val columnFragment by lazy {
        ARouter.getInstance().build("/column/fragment/column_index")
            .navigation() as Fragment
    }
    private val listenFragment by lazy {
        ARouter.getInstance().build("/novel/fragment/recommend_listen")
            .navigation() as Fragment
    }

    /**
     * Positions here must line up with tabTitles. For example, with setting 2 and zs_app, 男频 is
     * removed, leaving column, women, listen, which matches the titles 专栏, 女频, 有声.
     */
    private val tabFragments by lazy {
        when(sexSetting){
            1-> listOf(womenRecommendFragment, manRecommendFragment, columnFragment,listenFragment)
            2-> listOf(columnFragment, manRecommendFragment, womenRecommendFragment,listenFragment)
            3-> listOf(listenFragment, manRecommendFragment, womenRecommendFragment,columnFragment)
            else-> listOf(manRecommendFragment, womenRecommendFragment, columnFragment,listenFragment)
        }.toMutableList().apply {
            if (CommonBean.appKey == "zs_app"){
                remove(manRecommendFragment)
            }
            else if (CommonBean.appKey == "yd_app"){
                remove(columnFragment)
            }
        }
    }

    /**
     * Apart from trimming titles, the first read hides bgView for every app key except zs_app.
     * This is why the first read has to happen after binding is available.
     */
    private val tabTitles by lazy {
        when(sexSetting){
            1-> listOf("女频", "男频", "专栏","有声")
            2-> listOf("专栏", "男频", "女频","有声")
            3-> listOf("有声", "男频", "女频","专栏")
            else-> listOf("男频", "女频", "专栏","有声")
        }.toMutableList().apply {
            if (CommonBean.appKey == "zs_app"){
                remove("男频")
            }
            else if (CommonBean.appKey == "yd_app"){
                remove("专栏")
                binding.bgView.visibility = View.GONE
            }else{
                binding.bgView.visibility = View.GONE
            }
        }
    }

    private fun openSearch(view: View) {
        ARouter.getInstance().build("/home/activity/search_index").navigation()
    }

    override fun initData() {
        // viewpager2提高滑动阈值，降低灵敏度
        try {
            // Reflection reaches ViewPager2's private inner RecyclerView. If the field lookup or
            // cast fails, the exception is swallowed and the default touch slop stays.
            val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView: RecyclerView = recyclerViewField.get(binding.shelfViewPager) as RecyclerView

            val mTouchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            mTouchSlopField.isAccessible = true
            var touchSlop: Int = mTouchSlopField.get(recyclerView) as Int
            // For example, a slop of 8 px becomes 40 px, so a drag must travel five times farther
            // before the pager starts scrolling.
            touchSlop *= 5
            mTouchSlopField.set(recyclerView, touchSlop)
        } catch (e: Exception) {
        }


        //延申状态栏
        binding.recommendTab.setMargins(top = QMUIStatusBarHelper.getStatusbarHeight(activity))
        binding.shelfViewPager.apply {
            bindFragments(this@RecommendIndexFragment, tabFragments)
            // Setting the limit to the page count keeps every page created and retained, so
            // switching tabs doesn't rebuild them.
            offscreenPageLimit = tabFragments.size
        }
        // The navigator is built only when the fragment has a context; otherwise null is passed in
        // its place.
        binding.recommendTab.bindViewPager(binding.shelfViewPager, tabTitles, context?.let {
            MagicIndexCommonNavigator(it).apply {
                padding = DensityUtils.dp2px(8)
                mSelectColorRes = com.dalrevex.modulecommon.R.color.common_title_color
                mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_gray_color
                mIsBold = true
                mLineWidth = DensityUtils.dp2pxF(15f)
                mSelectedSize = 22f
                mNormalSize = 16f
                mLineHight = DensityUtils.dp2pxF(3f)
            }
        }) { position ->
            binding.bgView.visibility = if (CommonBean.appKey == "zs_app" && (position == 0 || position == 1)) View.VISIBLE else View.GONE
        }
        // The search button opens the search activity route. The clicked view is forwarded but not
        // read.
        binding.shelfOptionIbtn.setOnClickListener {
            openSearch(it)
        }
    }
}
