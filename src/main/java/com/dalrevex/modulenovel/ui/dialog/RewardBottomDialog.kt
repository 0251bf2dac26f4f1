/*
 * Shows a bottom sheet with a tab strip over a ViewPager2 of reward pages for one novel or
 * audiobook. The pages come from ARouter routes. Set mIndex, mNovelId and mIsListen before
 * onCreate, because the lazy page list reads them the first time onCreate touches it. A novel gets
 * five pages and an audiobook gets three. Each RewardFragment or GiftFragment page can close the
 * dialog. dismiss() removes every page from the hosting activity's fragment manager before the
 * popup closes.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.databinding.NovelDialogRewardLayoutBinding
import com.dalrevex.modulenovel.ui.fragment.GiftFragment
import com.dalrevex.modulenovel.ui.fragment.RewardFragment

@SuppressLint("ViewConstructor")
class RewardBottomDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: NovelDialogRewardLayoutBinding

    /**
     * 默认显示第几页
     */
    var mIndex = 0

    /**
     * 小说ID
     */
    var mNovelId = 0

    /**
     * 是否是有声书
     *
     * false (默认) : 小说
     * true : 有声书
     */
    var mIsListen = false
    /**
     * The list is built once, on first access, so later changes to mNovelId or mIsListen do not
     * reach these pages. It is mutable because onCreate inserts two pages at the front. The first
     * and third pages use the same route and differ only in the mIndex extra, 2 or 3.
     */
    private val mFragments by lazy {
        mutableListOf(
            ARouter.getInstance().build("/novel/fragment/reward").withInt("mIndex", 2)
                .withInt("mNovelId", mNovelId)
                .withBoolean("mIsListen", mIsListen)
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/gift")
                .withInt("mNovelId", mNovelId)
                .withBoolean("mIsListen", mIsListen)
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/reward").withInt("mIndex", 3)
                .withBoolean("mIsListen", mIsListen)
                .withInt("mNovelId", mNovelId)
                .navigation() as Fragment,
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Adding at 0 twice puts the last insert first. For a novel the final order is mIndex 0,
        // mIndex 1, mIndex 2, the gift page, then mIndex 3.
        binding.apply {
            //如果不是听书
            if (!mIsListen) {
                //添加月票
                mFragments.add(
                    0,
                    ARouter.getInstance().build("/novel/fragment/reward").withInt("mIndex", 1)
                        .withInt("mNovelId", mNovelId)
                        .navigation() as Fragment
                )
                //添加推荐
                mFragments.add(
                    0,
                    ARouter.getInstance().build("/novel/fragment/reward").withInt("mIndex", 0)
                        .withInt("mNovelId", mNovelId)
                        .navigation() as Fragment
                )
            }
            // Only RewardFragment and GiftFragment pages get a callback, and both call this
            // dialog's dismiss().
            mFragments.forEach {
                if (it is RewardFragment) {
                    it.callback = {
                        dismiss()
                    }
                } else if (it is GiftFragment) {
                    it.setCallback {
                        dismiss()
                    }
                }
            }
            viewpager2.apply {
                (context as? FragmentActivity)?.run {
                    bindFragments(this@apply, this, mFragments)
                    // Keeping every page offscreen stops any of them being destroyed while the
                    // user swipes. The limit is 5 for a novel and 3 for an audiobook. It is only
                    // set when the context is a FragmentActivity.
                    offscreenPageLimit = mFragments.size
                }
            }
            // The titles are built the same way as the pages so tab i names page i. A novel ends
            // with 推荐, 月票, 打赏, 送礼, 催更.
            val mTitles = mutableListOf("打赏", "送礼", "催更")
            if (!mIsListen) {
                mTitles.add(0, "月票")
                mTitles.add(0, "推荐")
            }
            tab.bindViewPager(
                viewpager2,
                mTitles,
                context?.let {
                    MagicIndexCommonNavigator(it).apply {
                        mNormalSize = 14F
                        mSelectedSize = 16F
                        mIsAdjustMode = true
                    }
                }
            )
            // mIndex is a position in the final list, so the same value lands on different pages.
            // For example, 2 selects 打赏 for a novel but 催更 for an audiobook.
            viewpager2.currentItem = mIndex
        }
    }

    /**
     * The binding assigned here is what onCreate and dismiss read. If it has not run first, the
     * lateinit access throws.
     */
    override fun addInnerContent(): Unit = NovelDialogRewardLayoutBinding.inflate(
        LayoutInflater.from(bottomPopupContainer.context),
        bottomPopupContainer,
        true
    ).run {
        binding = this
    }

    override fun dismiss() {
        // The fragments are removed from the activity's manager right away, even after state is
        // saved. Any failure is swallowed so super.dismiss() still runs.
        try {
            (context as? FragmentActivity)?.apply {
                val transaction = supportFragmentManager.beginTransaction()
                mFragments.forEach {
                    transaction.remove(it)
                }
                // All removals go in one transaction that runs at once, so the pages are gone
                // before super.dismiss() tears down the view.
                transaction.commitNowAllowingStateLoss()
            }
        } catch (e: Throwable) {
        }
        super.dismiss()
    }
}
