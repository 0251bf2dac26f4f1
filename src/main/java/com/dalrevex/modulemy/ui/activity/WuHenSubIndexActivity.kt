/*
 * Builds a three-page tabbed screen: routed fragments back a ViewPager2, a tab strip labels the
 * pages, and the title bar's right text forwards taps to whichever page is showing. The fragment
 * list is built lazily on its first read in initData, so the listener, the pager and the tabs
 * share the same instances.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/my/activity/wuhen_sub_index")
class WuHenSubIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
  /**
   * Each route must yield a Fragment that also implements RightTextClickListener, or a cast here
   * or in the click handler fails at runtime.
   */
  private val fragments: List<Fragment> by lazy {
    listOf(
      ARouter.getInstance().build("/novel/fragment/novel_sub_list").navigation() as Fragment,
      ARouter.getInstance().build("/column/fragment/column_sub_list").navigation() as Fragment,
      ARouter.getInstance().build("/novel/fragment/listen_sub_list").navigation() as Fragment,
    )
  }

  override fun initData() {
    binding.topTab.setRightText("编辑")
    // currentItem is read at tap time, so the tap always reaches the page on screen.
    binding.topTab.setOnRightTextViewClickListener(View.OnClickListener {
      (fragments[binding.viewpager2.currentItem] as RightTextClickListener).onRightTextClick()
    })
    binding.apply {
      // Titles pair with fragments by position, so both lists must keep the same order.
      tabCmi.bind(
        viewpager2.apply {
          bindFragments(this@WuHenSubIndexActivity, fragments)
          // A limit equal to the page count keeps all three pages alive across tab switches.
          offscreenPageLimit = fragments.size
        },
        listOf("小说", "专栏", "有声"),
        MagicIndexCommonNavigator(this@WuHenSubIndexActivity).apply {
          mNormalSize = 16f
          mIsBold = true
          mSelectColorRes = R.color.common_colorPrimary
          mNormalColorRes = R.color.common_title_color
        }
      )
    }
  }
}

// the name this screen reads its title bar by
private val CommonTopTabViewpagerLayoutBinding.topTab get() = barView
