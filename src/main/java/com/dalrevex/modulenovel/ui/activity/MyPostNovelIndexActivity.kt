/*
 * Shows book, chapter and segment post lists for one novel on three tabs, and each fragment
 * receives the routed mNovelId. No mIsListen flag is passed here. initData binds the lazily built
 * fragments to the pager and keeps all three alive. It then links the tab bar, whose three titles
 * line up by index with the fragments.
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
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/my_post_novel_index")
class MyPostNovelIndexActivity :
    BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * ARouter sets this from the route extras; it is 0 when the caller omits it.
     */
    @Autowired
    @JvmField
    var mNovelId = 0

    /**
     * mNovelId is read on first access, so it must already be injected; a route with no Fragment
     * makes the cast fail.
     */
    private val mFragments by lazy {
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/my_book_post_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_chapter_post_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_segment_post_list")
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment
        )
    }

    override fun initData() {
        binding.run {
            val cmi = tabCmi
            val viewpager = viewpager2
            viewpager.bindFragments(
                this@MyPostNovelIndexActivity,
                mFragments
            )
            // A limit of 3 equals the page count, so no tab's fragment is destroyed while swiping.
            viewpager.offscreenPageLimit = mFragments.size

            cmi.bindViewPager(
                viewpager,
                listOf("书评", "章评", "段评"),
                MagicIndexCommonNavigator(this@MyPostNovelIndexActivity).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                }
            )

        }
    }
}
