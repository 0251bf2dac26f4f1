/*
 * Shows two tabbed subscription lists, novels and audio, each built by ARouter with mType 2. The
 * title bar's "编辑" button forwards its click to whichever page is current. The fragment list, the
 * tab titles and the pager all share one order.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/my/activity/auto_sub_index")
class AutoSubIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * The order here must match the titles "小说" and "有声". The edit button indexes into this list
     * by pager position.
     */
    private val mFragments by lazy {
        mutableListOf<Fragment>().apply {
            add(
                ARouter.getInstance().build("/novel/fragment/novel_sub_list")
                    .withInt("mType", 2)
                    .navigation() as Fragment
            )
            add(
                ARouter.getInstance().build("/novel/fragment/listen_sub_list")
                    .withInt("mType", 2)
                    .navigation() as Fragment
            )
        }
    }

    override fun initData() {
        binding.barView.setRightText("编辑")
        // The pager was bound to mFragments, so currentItem indexes this same list. Each page must
        // implement RightTextClickListener, or the cast throws.
        binding.barView.setOnRightTextViewClickListener {
            (mFragments[binding.viewpager2.currentItem] as RightTextClickListener).onRightTextClick()
        }

        binding.tabCmi.bindViewPager(
            binding.viewpager2.apply {
                bindFragments(this@AutoSubIndexActivity, mFragments)
                // Keeping both pages alive means the page the edit button targets is always a
                // created fragment.
                offscreenPageLimit = mFragments.size
            }, listOf("小说", "有声"),
            MagicIndexCommonNavigator(this).apply {
                mNormalSize = 16f
                mIsBold = true
                mSelectColorRes = R.color.common_colorPrimary
                mNormalColorRes = R.color.common_title_color
            }
        )


    }
}
