/*
 * Shows an author's home page for the user id that ARouter injects into mUserId. initViews hands
 * that id to UserIndexModel and observes otherUserInfo. When a result with an author arrives, the
 * observer fills the header, wires the click handlers, adds a column page to the lazily built
 * works page, and binds both pages to the tab strip and pager. initData wires the user home-page
 * link and styles the pager. The pager and the menu dialog are both set up from inside the
 * observer.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulemy.databinding.MyActivityAuthorIndexLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.UserIndexModel
import com.dalrevex.modulemy.ui.dialog.UserOtherDialog
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.utils.StringUtils

// the names the page gives its binding's tab strip and pager
private val MyActivityAuthorIndexLayoutBinding.tabCmi get() = tabIndicator
private val MyActivityAuthorIndexLayoutBinding.viewpager2 get() = viewPager

@Route(path = "/my/activity/author_index")
class AuthorIndexActivity : BaseBindingActivity<MyActivityAuthorIndexLayoutBinding>() {

    /**
     * Filled by ARouter injection and read lazily by the works fragment, the honor link and the
     * home link, so it must be set before any of them first runs.
     */
    @Autowired
    @JvmField
    var mUserId = 0

    /**
     * The first access builds the works page with the current mUserId. The observer then appends
     * the column page, so the list ends with two entries, matching the two tab titles.
     */
    private val fragments by lazy {
        mutableListOf<Fragment>().apply {
            add(
                ARouter.getInstance().build("/novel/fragment/novel_list")
                    .withInt("mUserId", mUserId)
                    .navigation() as Fragment
            )
        }
    }

    private val viewModel by viewModels<UserIndexModel>()

    /**
     * One instance is reused for every menu tap. Its mUserId and mUserName are overwritten just
     * before each show.
     */
    private val otherDialog by lazy {
        UserOtherDialog(this).apply {
            setBubbleBgColor(UnionColorUtils.getColor(R.color.common_bg_color)).setBubbleRadius(DensityUtils.dp2px(4))
        }
    }

    override fun initViews() {
        super.initViews()
        showLoading()
        // The id must reach the model before its otherUserInfo is observed below.
        viewModel.setUserId(mUserId)
        viewModel.otherUserInfo.observe(true) {
            // A failed result or a null author leaves the header empty and never binds the pager.
            it.getOrNull()?.let { bean ->
                bean.data.author?.let { authorBean ->
                    binding.levelTv.text = authorBean.level
                    binding.authorInfoTv.text = authorBean.authorInfo
                    val otherTextColor = UnionColorUtils.getColor(R.color.common_title_gray_color2)
                    authorBean.authorMedal?.let { medalBean ->
                        val honorText = "${medalBean.medalName}\n${medalBean.medalCount}个荣誉"
                        binding.medalTv.text = StringUtils.applyColorSpan(StringUtils.applySizeSpan(
                            honorText,
                            honorText.length - medalBean.medalCount.toString().length - 3..honorText.length,
                            DensityUtils.dp2px(12)
                        ), honorText.length - medalBean.medalCount.toString().length - 3..honorText.length, otherTextColor)
                        binding.medalIv.loadImage(this, medalBean.medalImg)
                    }

                    // All four stats go through the same helper, with each label tinted
                    // otherTextColor.
                    binding.fontTv.text = UnionDataFormatUtil.formatCountWithSuffix(authorBean.wordersum, "累计字数", otherTextColor)
                    binding.dayTv.text = UnionDataFormatUtil.formatCountWithSuffix(authorBean.days, "创作天数", otherTextColor)
                    binding.hotTv.text = UnionDataFormatUtil.formatCountWithSuffix(authorBean.fansNumber.toInt(), "作品热度", otherTextColor)
                    binding.fansTv.text = UnionDataFormatUtil.formatCountWithSuffix(authorBean.followCount, "关注TA", otherTextColor)

                    binding.avatarIfv.loadImage(this, authorBean.userHead)
                    binding.avatarIfv.setOnClickListener {
                        // The viewer shows a single image at position 0. It needs the full URL
                        // built with UrlPrefix.imageUrl, while loadImage above is given the raw
                        // path.
                        XPopup.Builder(this)
                            .asImageViewer(
                                binding.avatarIfv,
                                0,
                                listOf(UrlPrefix.imageUrl + authorBean.userHead),
                                { popupView, pos -> },
                                SmartGlideImageLoader(
                                    true,
                                    com.luck.picture.lib.R.drawable.ps_image_placeholder
                                )
                            ).show()
                    }
                    // The medal page receives both the routed mUserId and this author's authorId.
                    binding.honorLl.setOnClickListener {
                        ARouter.getInstance().build("/my/activity/honor_medal_index")
                            .withInt("mUserId", mUserId)
                            .withInt("mAuthorId", authorBean.authorId)
                            .navigation()
                    }

                    binding.userNameTv.text = authorBean.authorNickname
                    binding.barView.setTitle(authorBean.authorNickname + "的主页")
                    binding.barView.setOnRightSrcViewClickListener {
                        // The menu is anchored at the right button and shifted 10dp up and left.
                        // Its theme follows the stored night-mode flag.
                        XPopup.Builder(this)
                            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                            .offsetY(-DensityUtils.dp2px(10))
                            .offsetX(-DensityUtils.dp2px(10))
                            .atView(binding.barView.mRightIbtn)
                            .asCustom(otherDialog.apply {
                                mUserId = authorBean.userId
                                mUserName = authorBean.authorNickname
                            })
                            .show()
                    }
                    // A column page is added in both branches, with the column bean only when one
                    // exists, so the second tab always has a page.
                    if (authorBean.column != null) {
                        fragments.add(
                            ARouter.getInstance().build("/column/fragment/user_column_list")
                                .withObject("mColumnBean", authorBean.column)
                                .navigation() as Fragment
                        )
                    } else {
                        fragments.add(
                            ARouter.getInstance().build("/column/fragment/user_column_list")
                                .navigation() as Fragment
                        )
                    }

                    // Binding happens after the column page is appended, so offscreenPageLimit
                    // equals the final page count and both pages stay loaded.
                    binding.tabCmi.bindViewPager(
                        binding.viewpager2.apply {
                            bindFragments(this@AuthorIndexActivity, fragments)
                            offscreenPageLimit = fragments.size
                        }, listOf("TA的作品", "TA的专栏"),
                        MagicIndexCommonNavigator(this).apply {
                            mSelectColorRes = R.color.common_colorPrimary
                            mNormalSize = 16f
                            mLineWidth = DensityUtils.dp2pxF(15f)
                        }
                    )
                }
            }
        }
    }

    override fun initData() {
        binding.userHomeTv.setOnClickListener {
            // Opens the plain user index for the same routed id.
            ARouter.getInstance().build("/my/activity/user_index").withInt("mUserId", mUserId).navigation()
        }

        binding.viewpager2.apply {
            setBackgroundColor(UnionColorUtils.getColor(R.color.common_bg_color))
            // Leaves 45dp of empty space at the bottom of the pager.
            setPadding(0, 0, 0, DensityUtils.dp2px(45))
        }
    }


}
