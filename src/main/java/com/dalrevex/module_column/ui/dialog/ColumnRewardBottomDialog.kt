/*
 * A bottom sheet with reward, gift and urge pages that are created only once the sheet is visible.
 * doAfterShow loads reward data from ColumnRepository. On a 200 code it builds one
 * ColumnRewardFragment per page through ARouter, passing the page index, the article id and that
 * page's slice of the data. bindFragments then wires each fragment's success callback, attaches
 * the fragments to the ViewPager2 and tab bar, and opens page mIndex. Callers set mIndex,
 * mArticleId and mRewardSuccess before showing the sheet.
 */
package com.dalrevex.module_column.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.module_column.databinding.ColumnDialogRewardLayoutBinding
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.module_column.ui.fragment.ColumnRewardFragment
import com.dalrevex.modulecommon.ext.bindFragments as setupFragmentPager
import com.dalrevex.modulenovel.ui.dialog.*
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

class ColumnRewardBottomDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: ColumnDialogRewardLayoutBinding
    var mRewardSuccess: (() -> Unit)? = null;
    /**
     * Page opened first: 0 reward, 1 gift, 2 urge, matching the tab title order.
     */
    var mIndex = 0
    /**
     * Passed to all three fragments as "mArticleId".
     */
    var mArticleId = 0
    private val mRewardFragments = arrayListOf<ColumnRewardFragment>()

    override fun addInnerContent() {
        binding =
            ColumnDialogRewardLayoutBinding.inflate(LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true)
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Observed with the dialog itself as lifecycle owner, so results stop arriving with its
        // lifecycle.
        ColumnRepository.getColumnReward().observe(this) { result ->
            result.getOrNull()?.run {
                if (code == 200) {
                    // Clearing first keeps exactly three fragments even if a result is delivered
                    // more than once.
                    mRewardFragments.clear()
                    mRewardFragments.add(
                        0,
                        ARouter.getInstance().build("/column/fragment/fragment_reward")
                            .withInt("mIndex", 0)
                            .withInt("mArticleId", mArticleId)
                            .withObject("columnReward", data.rewardInfo()).navigation() as ColumnRewardFragment
                    )
                    mRewardFragments.add(
                        1,
                        ARouter.getInstance().build("/column/fragment/fragment_reward")
                            .withInt("mIndex", 1)
                            .withInt("mArticleId", mArticleId)
                            .withObject("columnReward", data.giftInfo()).navigation() as ColumnRewardFragment
                    )
                    mRewardFragments.add(
                        2,
                        ARouter.getInstance().build("/column/fragment/fragment_reward")
                            .withInt("mIndex", 2)
                            .withInt("mArticleId", mArticleId)
                            .withObject("columnReward", data.urgeInfo()).navigation() as ColumnRewardFragment
                    )
                }
                // Runs for any non-null result, including codes other than 200. In that case the
                // list holds whatever it held before, which is empty on the first load.
                bindFragments()
            }
        }
    }


    private fun bindFragments() {
        mRewardFragments.forEach { fragment ->
            fragment.setOnRewardSuccess {
                mRewardSuccess?.invoke()
                dismiss()
            }
        }
        binding.run {
            viewpager2.context.run {
                // Fragment pages need a FragmentActivity host. Any other context leaves the pager
                // without this adapter, though the tab bar below is still bound.
                if (this is FragmentActivity) {
                    setupFragmentPager(viewpager2, this, mRewardFragments)
                    // Keeps every page alive (three here), so switching tabs does not recreate a
                    // fragment.
                    viewpager2.offscreenPageLimit = mRewardFragments.size
                }
            }
            tab.bindViewPager(
                viewpager2,
                mutableListOf("打赏", "送礼", "催更"),
                this@ColumnRewardBottomDialog.context?.let {
                    MagicIndexCommonNavigator(it).apply {
                        mNormalSize = 14f
                        mSelectedSize = 16f
                        mIsAdjustMode = true
                    }
                }
            )

            // Set after the adapter is attached so that the requested page can be selected.
            viewpager2.currentItem = mIndex
        }

    }
}
