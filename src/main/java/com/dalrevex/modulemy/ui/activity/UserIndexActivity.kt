/*
 * Shows another user's profile page for the user id that ARouter injects, and fills the header
 * once the view model delivers that user's data. initViews hands the id to UserIndexModel and
 * observes otherUserInfo. On each successful result it sets the avatar, name, counts and menus,
 * and binds a four-tab pager whose fragments are built through routes with the same id. initData
 * adds the collapse-dependent toolbar styling, padding and the medal and author routes. The
 * fragment list and the popup dialog are each created once, on first use, and then reused.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.bindPagerAdapter
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyActivityUserIndexLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.UserIndexModel
import com.dalrevex.modulemy.ui.dialog.UserOtherDialog
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import kotlin.math.abs
import com.dalrevex.union_basic.utils.DensityUtils

/**
 * 他人主页
 */
@Route(path = "/my/activity/user_index")
class UserIndexActivity : BaseBindingActivity<MyActivityUserIndexLayoutBinding>() {

    /**
     * Stays 0 unless route injection fills it before initViews runs; the same value feeds the view
     * model, every tab fragment and both click routes in initData.
     */
    @Autowired
    @JvmField
    var mUserId: Int = 0

    /**
     * Bound to this activity's ViewModelStore with the default factory, so the model is created on
     * first access in initViews and kept across configuration changes.
     */
    private val modelLazy = ViewModelLazy(
        UserIndexModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val userIndexModel: UserIndexModel by modelLazy

    /**
     * Created on first read inside the observer, so mUserId is already set by then; the order here
     * must match the tab titles list passed to tabCmi.
     */
    private val fragmentsLazy = lazy {
        listOf<Fragment>(
            ARouter.getInstance().build("/forum/fragment/forum_list")
                .withInt("userId", mUserId).navigation() as Fragment,
            ARouter.getInstance().build("/column/fragment/column_article_list")
                .withInt("mType", 2)
                .withObject("request", ColumnArticleRequestBean(sort = "comment_count", mUserId = mUserId))
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/book_list")
                .withInt("mUserId", mUserId).navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/user_shelf")
                .withInt("mUserId", mUserId).navigation() as Fragment
        )
    }
    private val fragments by fragmentsLazy

    /**
     * Created on the first menu tap with a bubble background and a 4dp radius, then reused; its
     * user fields are overwritten before each show.
     */
    private val dialogLazy = lazy {
        UserOtherDialog(this).apply {
            setBubbleBgColor(UnionColorUtils.getColor(R.color.common_bg_color)).setBubbleRadius(DensityUtils.dp2px(4))
        }
    }

    private val otherDialog by dialogLazy

    override fun initViews() {
        super.initViews()
        // The loading state is shown before the id is handed to the model and the result is
        // observed.
        showLoading()
        userIndexModel.setUserId(mUserId)
        userIndexModel.otherUserInfo.observeWithStateView(true) {
            // A failed result gives null here, so none of the header views or the pager are
            // touched.
            it.getOrNull()?.let { bean ->
                binding.run {
                    // Only when data.author is non-null does the author entry appear and the app
                    // bar get a 50dp bottom margin; otherwise both keep their layout defaults.
                    if (bean.data.author != null) {
                        authorHomeTv.visibility = View.VISIBLE
                        abl.setMargins(bottom = DensityUtils.dp2px(50))
                    }
                    // loadImage gets the stored head path as is, while the full-screen viewer
                    // below prefixes it with UrlPrefix.IMAGE_URL.
                    avatarIfv.loadImage(this@UserIndexActivity, bean.data.userHead)
                    avatarIfv.setOnClickListener {
                        XPopup.Builder(this@UserIndexActivity)
                            .asImageViewer(
                                avatarIfv,
                                0,
                                listOf(UrlPrefix.IMAGE_URL + bean.data.userHead),
                                { _, _ -> },
                                SmartGlideImageLoader(true, com.luck.picture.lib.R.drawable.ps_image_placeholder)
                            )
                            .show()
                    }
                    userNameTv.text = bean.data.userNickname
                    barView.setTitle("${bean.data.userNickname}的个人主页")
                    // Opens the shared dialog anchored on the right icon, shifted 10dp up and
                    // left, dark-themed when the stored skin_model_night flag is true.
                    barView.setOnRightSrcViewClickListener {
                        XPopup.Builder(this@UserIndexActivity)
                            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                            .offsetY(-DensityUtils.dp2px(10))
                            .offsetX(-DensityUtils.dp2px(10))
                            .atView(barView.mRightIbtn)
                            .asCustom(otherDialog.apply {
                                // Reassigned on every tap so the dialog acts on the most recently
                                // loaded user.
                                mUserId = bean.data.userId
                                mUserName = bean.data.userNickname
                            })
                            .show()
                    }
                    attentionDescTv.text =
                        "关注${bean.data.followCount} | 粉丝${bean.data.fansCount}"
                    //书架 书单 帖子 专栏
                    bindPagerAdapter(
                        viewpager2,
                        this@UserIndexActivity,
                        fragments
                    )
                    // With the limit equal to the fragment count (4), every page stays created
                    // once visited.
                    viewpager2.offscreenPageLimit = fragments.size
                    tabCmi.bindViewPager(
                        viewpager2,
                        listOf("帖子", "专栏", "书单", "书架"),
                        MagicIndexCommonNavigator(context = this@UserIndexActivity).apply {
                            mSelectColorRes = R.color.common_colorPrimary
                            mNormalSize = 16f
                            mIsAdjustMode = true
                            mLineWidth = DensityUtils.dp2pxF(16f)
                        }
                    )
                }
            }
        }
    }

    override fun initData() {
        applyTopInset()
        binding.run {
            // Read once and applied as top padding on cl below.
            val mStatusBarHeight = BarUtils.getStatusBarHeight()
            //添加监听器，监听其中的顶部View的位移
            abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (abs(verticalOffset) >= DensityUtils.dp2px(60)) {
                    barView.mTitleTv.visibility = View.VISIBLE
                    barView.setBackgroundResource(R.color.common_bg_color_gray)
                } else {
                    barView.mTitleTv.visibility = View.GONE
                    barView.setBackgroundResource(R.color.common_transparent)
                }
            })

            // Leaves 45dp at the bottom of the pager.
            viewpager2.setPadding(0, 0, 0, DensityUtils.dp2px(45))
            viewpager2.setBackgroundColor(UnionColorUtils.getColor(R.color.common_bg_color))
            cl.setPadding(0,mStatusBarHeight,0,0)
            //勋章
            medalTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/honor_medal_index")
                    .withInt("mUserId", mUserId)
                    .navigation()
            }
            //创作者中心
            authorHomeTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/author_index")
                    .withInt("mUserId", mUserId)
                    .navigation()
            }
        }
    }
}
