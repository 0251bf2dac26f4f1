/*
 * Shows the book-level and chapter-level post lists for one audio item on two tabs. Both fragments
 * receive the routed mListenId under the key mNovelId, plus mIsListen set to true. initData binds
 * the lazily built fragments to the pager first, then links the tab bar with titles in the same
 * order.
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

@Route(path = "/novel/activity/my_post_listen_index")
class MyPostListenIndexActivity :
    BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * ARouter fills this from the route extras; it stays 0 if the caller does not pass it.
     */
    @Autowired
    @JvmField
    var mListenId = 0

    /**
     * The id is read when this list is first built, so injection must happen before initData
     * touches mFragments.
     */
    private val mFragments by lazy {
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/my_book_post_list")
                .withInt("mNovelId", mListenId)
                .withBoolean("mIsListen", true)
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/novel/fragment/my_chapter_post_list")
                .withInt("mNovelId", mListenId)
                .withBoolean("mIsListen", true)
                .navigation() as Fragment,
        )
    }

    override fun initData() {
        binding.run {
            val cmi = tabCmi
            val viewpager = viewpager2
            viewpager.bindFragments(
                this@MyPostListenIndexActivity,
                mFragments
            )
            viewpager.offscreenPageLimit = mFragments.size
            cmi.bindViewPager(
                viewpager,
                listOf("有声书评", "有声集评"),
                MagicIndexCommonNavigator(this@MyPostListenIndexActivity).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                }
            )

        }
    }
}
