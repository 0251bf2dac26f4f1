/*
 * Shows a book's comment hub: a header with cover, title, type and update text over a blurred copy
 * of the cover, above a three-tab pager of comment lists. The header data and the request
 * parameters come from ARouter-autowired fields. These are read when initData first touches the
 * lazy fragment list, so they must be set by then. The three tabs differ only in one request
 * field. An app-bar offset listener fades the header as it collapses, and the bottom view forwards
 * clicks to the first tab.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.bindAdapter
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.ui.widget.WhiteBlurTransformation
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding
import com.dalrevex.modulenovel.ui.fragment.CommentListFragment
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import com.bumptech.glide.request.RequestOptions
import com.dalrevex.union_basic.utils.dp
import kotlin.math.abs

@Route(path = "/novel/activity/activity_book_comment_index")
class BookCommentIndexActivity : BaseBindingActivity<NovelActivityBookCommentBinding>() {
    @JvmField
    @Autowired
    var mId = 0

    @JvmField
    @Autowired
    var mIsListen = false

    @JvmField
    @Autowired
    var mCoverUrl = ""

    @JvmField
    @Autowired
    var mTitle = ""

    @JvmField
    @Autowired
    var mType = ""

    @JvmField
    @Autowired
    var mUpdate = ""

    private val mViewBinding get() = binding

    /**
     * First accessed by bindAdapter in initData. Each route lookup yields a separate comment list
     * fragment, and mIsListen picks the listen or novel comment type for all three.
     */
    private val fragments by lazy {
        val fragment1 = ARouter.getInstance()
            .build("/novel/fragment/fragment_segment_comment_list")
            .withObject(
                "mCommentRequestBean",
                CommentRequestBean(
                    mId,
                    orderBy = "last_reply_time",
                    isChapter = false,
                    byNewest = true,
                    isSegment = false,
                    isReply = false,
                    commentType = if (mIsListen) "type_listen_comment" else "type_novel_comment"
                )
            ).navigation() as Fragment

        // Same request as the first tab except type = 1.
        val fragment2 = ARouter.getInstance()
            .build("/novel/fragment/fragment_segment_comment_list")
            .withObject(
                "mCommentRequestBean",
                CommentRequestBean(
                    mId,
                    type = 1,
                    orderBy = "last_reply_time",
                    isChapter = false,
                    byNewest = true,
                    isSegment = false,
                    isReply = false,
                    commentType = if (mIsListen) "type_listen_comment" else "type_novel_comment"
                )
            ).navigation() as Fragment

        // Same request as the first tab except isAuthor = 1.
        val fragment3 = ARouter.getInstance()
            .build("/novel/fragment/fragment_segment_comment_list")
            .withObject(
                "mCommentRequestBean",
                CommentRequestBean(
                    mId,
                    isAuthor = 1,
                    orderBy = "last_reply_time",
                    isChapter = false,
                    byNewest = true,
                    isSegment = false,
                    isReply = false,
                    commentType = if (mIsListen) "type_listen_comment" else "type_novel_comment"
                )
            ).navigation() as Fragment

        // This order must match the tab titles given to bindViewPager and the index 0 used by the
        // bottom view click.
        listOf(fragment1, fragment2, fragment3)
    }

    override fun initData() {
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        mViewBinding.bottomView.setBackgroundTintList(UnionColorUtils.getColorStateList(R.color.common_colorPrimary))
        applyTopInset(mViewBinding.barView)
        // The app bar and the pager are both offset by 45dp plus BarUtils.getStatusBarHeight(), at the top and at
        // the bottom respectively.
        mViewBinding.abl.setMargins(top = 45.dp + BarUtils.getStatusBarHeight())
        mViewBinding.viewpager2.setMargins(bottom = 45.dp + BarUtils.getStatusBarHeight())
        // Listen items get a 100x100 dp square cover, and others get an 80x106 dp portrait cover.
        mViewBinding.coverIfv.updateLayoutParams {
            width = if (mIsListen) 100.dp else 80.dp
            height = if (mIsListen) 100.dp else 106.dp
        }
        mViewBinding.palyIv.visibility = if (mIsListen) View.VISIBLE else View.GONE
        mViewBinding.titleTv.text = mTitle
        mViewBinding.typeTv.text = mType
        mViewBinding.updateTv.text = "连载至:${mUpdate}"
        // The foreground cover uses mCoverUrl as given. The background below prepends
        // UrlPrefix.BOOK_URL and passes 15 and the stored skin_model_night flag, false if unset,
        // to WhiteBlurTransformation.
        mViewBinding.coverIfv.loadImage(this, mCoverUrl)
        Glide.with(this).asBitmap().load(UrlPrefix.BOOK_URL + mCoverUrl)
            .apply(
                RequestOptions.bitmapTransform(
                    WhiteBlurTransformation(
                        15, StorageUtil.getBoolean("skin_model_night", false)
                    )
                )
            )
            .into(mViewBinding.bgIv)

        mViewBinding.viewpager2.bindAdapter(this, fragments)
        // A limit equal to the fragment count keeps all three pages in the offscreen range, so
        // switching tabs does not drop them.
        mViewBinding.viewpager2.offscreenPageLimit = fragments.size
        mViewBinding.tab.bindViewPager(
            mViewBinding.viewpager2,
            listOf("全部", "精华", "作家说"),
            MagicIndexCommonNavigator(this).apply {
                mSelectColorRes = R.color.common_title_color
                mNormalColorRes = R.color.common_title_gray_color
                mIsBold = true
                mSelectedSize = 18f
                mNormalSize = 16f
                mIsAdjustMode = true
            }
        )
        // Fade the header out as the app bar collapses
        mViewBinding.abl.addOnOffsetChangedListener { _, verticalOffset ->
            var alpha =
                1 - abs(verticalOffset).toFloat() / (mViewBinding.abl.height - mViewBinding.tab.height - 1.dp)
            // Alpha falls linearly from 1 at offset 0 to 0 at an offset equal to the app bar
            // height minus the tab height minus 1dp, then is clamped to 0..1. For example, with a
            // 600 px bar, a 100 px tab and 1dp = 3 px, the span is 497, so an offset of -248 gives
            // about 0.5.
            mViewBinding.headerLayout.alpha = if (alpha > 1) 1f else if (alpha < 0) 0f else alpha
        }
        // The click reaches only the first tab's fragment, and only if it is a
        // CommentListFragment; otherwise nothing happens.
        mViewBinding.bottomView.setOnClickListener {
            (fragments[0] as? CommentListFragment)?.clickBottomView()
        }
    }
}
