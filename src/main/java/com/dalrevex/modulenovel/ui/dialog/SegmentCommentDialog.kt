/*
 * Shows a bottom sheet of comments on one paragraph. It has two CommentListFragment pages, titled
 * 评论 and 配音, that share the same novel, chapter and segment ids. The first page uses request_sort
 * 1 and the second uses 2. The pages are created lazily from the ids set before the first
 * onCreate. After that the dialog can be shown again for other paragraphs. On each later onShow it
 * moves back to the first page and hands both fragments new request beans built from the current
 * ids. The sheet's height is fixed to the screen height less 86dp.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelDialogSegmentCommentBinding
import com.dalrevex.modulenovel.ui.fragment.CommentListFragment
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.Present
import com.dalrevex.union_basic.utils.DensityUtils.dp2px
import com.dalrevex.union_basic.utils.DensityUtils.dp2pxF as dp2pxFloat

@SuppressLint("ViewConstructor")
class SegmentCommentDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: NovelDialogSegmentCommentBinding

    /**
     * 书籍id
     */
    var mNovelId = 0

    /**
     * 章节id
     */
    var mChapterId = 0

    /**
     * 段落id
     */
    var mSegmentId = 0
    /**
     * 段落内容
     */
    var mSegmentContent = ""
    /**
     * Built once, on first access in onCreate, from the ids set at that moment. Later id changes
     * reach the pages only through updateRequestBean in onShow. onShow uses index 0 for the
     * request_sort 1 page and index 1 for the request_sort 2 page.
     */
    private val mFragments: List<CommentListFragment> by lazy {
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean", CommentRequestBean(
                        mNovelId = mNovelId,
                        mChapterId = mChapterId,
                        mSegmentId = mSegmentId,
                        request_sort = 1,
                        mIsListen = false,
                        mRequestType = "type_segment_comment"
                    )
                )
                .navigation() as CommentListFragment,
            ARouter.getInstance()
                .build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean", CommentRequestBean(
                        mNovelId = mNovelId,
                        mChapterId = mChapterId,
                        mSegmentId = mSegmentId,
                        request_sort = 2,
                        mIsListen = false,
                        mRequestType = "type_segment_comment"

                    )
                )
                .navigation() as CommentListFragment,
        )
    }
    /**
     * Cleared at the end of the first onShow(). The pages are first created with the ids in place at
     * that point, so only later shows refetch.
     */
    private var isFirstShow = true
    override fun onCreate() {
        super.onCreate()
        DialogState.isActive = false
        binding.apply {
            dismissIbtn.setOnClickListener { dismiss() }
            // The fragments are bound only when the view's context is a FragmentActivity. The
            // offscreen limit of 2 is applied either way, which keeps both pages alive together.
            viewpager2.let {
                (it.context as? FragmentActivity)?.run {
                    bindFragments(it, this, mFragments)
                }
                it.offscreenPageLimit = mFragments.size
            }
            // The title order matches mFragments: 评论 is the request_sort 1 page and 配音 is the
            // request_sort 2 page.
            tab.bindViewPager(
                binding.viewpager2,
                listOf("评论", "配音"),
                context?.let {
                    MagicIndexCommonNavigator(it).apply {
                        // Padding, line width and line height are converted from dp. The text size
                        // and mYOffset are passed as plain numbers.
                        padding = dp2px(15)
                        mSelectColorRes = com.dalrevex.modulecommon.R.color.common_title_color
                        mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_gray_color
                        mIsBold = true
                        mLineWidth = dp2pxFloat(15F).toFloat()
                        mNormalSize = 16F
                        mLineHight = dp2pxFloat(3F).toFloat()
                        mYOffset = 15F
                    }
                }
            )
        }
    }

    override fun addInnerContent(): Unit = NovelDialogSegmentCommentBinding.inflate(
        LayoutInflater.from(bottomPopupContainer.context),
        bottomPopupContainer,
        true
    ).run {
        binding = this
    }

    /**
     * Same value as getPopupHeight, ScreenUtils.getScreenHeight() less 86dp, so both stay equal.
     */
    override fun getMaxHeight(): Int {
        // On a 2400px-tall screen at density 3, 86dp is 258px, so both methods return 2142.
        return ScreenUtils.getScreenHeight() - dp2px(86)
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight() - dp2px(86)
    }

    override fun onShow() {
        super.onShow()
        binding.apply {
            // Set on every onShow(), so a reused dialog shows the newest segment text.
            segmentContentTv.text = "原文:${mSegmentContent}"
            //首次显示时不重新请求数据
            if (isFirstShow) {
                Otherwise
            } else {
                // The jump has no animation. The tab callbacks are called directly so the
                // indicator moves to the first tab at the same moment as the pager.
                if (viewpager2.currentItem != 0) {
                    viewpager2.setCurrentItem(0, false)
                    tab.onPageSelected(0)
                    tab.onPageScrolled(0, 0f, 0)
                }
                // The flag is computed after the reset above. So when the pager has moved to page
                // 0, the first fragment gets true.
                mFragments[0].updateRequestBean(
                    CommentRequestBean(
                        mNovelId = mNovelId,
                        mChapterId = mChapterId,
                        mSegmentId = mSegmentId,
                        request_sort = 1,
                        mIsListen = false,
                        mRequestType = "type_segment_comment"
                    ),
                    viewpager2.currentItem == 0
                )
                // Only one argument is passed, so the second parameter takes whatever default
                // updateRequestBean declares.
                mFragments[1].updateRequestBean(
                    CommentRequestBean(
                        mNovelId = mNovelId,
                        mChapterId = mChapterId,
                        mSegmentId = mSegmentId,
                        request_sort = 2,
                        mIsListen = false,
                        mRequestType = "type_segment_comment"
                    )
                )
                Present(Unit)
            }
        }
        // This is cleared after the branch, so only the first onShow skips the refetch.
        isFirstShow = false
    }
}
