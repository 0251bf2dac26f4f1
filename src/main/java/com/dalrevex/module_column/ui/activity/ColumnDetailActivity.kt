/*
 * Shows one column's detail page for the routed column id. initViews hands mColumnId to
 * ColumnDetailModel and observes its detail; when a result arrives, setDetails fills the header,
 * the follow buttons, the blurred cover, the tags and the tab pager. initData sizes the title bar
 * from the status-bar height and switches its style as the AppBarLayout scrolls. setFollowState
 * keeps the header follow button and the bar's copy of it in the same state, and both route clicks
 * through one handler.
 */
package com.dalrevex.module_column.ui.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.module_column.databinding.ColumnActivityColumnDetailBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnDetailModel
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.bindFragmentPage
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.ui.widget.WhiteBlurTransformation
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.module_column.bean.ColumnDetail
import com.dalrevex.module_column.bean.ColumnTabBean
import com.dalrevex.modulenovel.ui.dialog.*

@Route(
    path = "/column/activity/column_detail",
)
class ColumnDetailActivity:BaseBindingActivity<ColumnActivityColumnDetailBinding>() {

    // Filled by ARouter autowiring from the route extra of the same name; it keeps its 0 default
    // if nothing is injected.
    @Autowired
    @JvmField
    var mColumnId:Int = 0
    private val viewModel by viewModels<ColumnDetailModel>()




    @SuppressLint("SetTextI18n")
    private fun ColumnActivityColumnDetailBinding.setDetails(columnDetailBean: ColumnDetail) {
        // A corner radius of 13dp on a 26dp square makes the bar avatar a full circle.
        binding.barView.mLeftImage.run {
            setRound(DensityUtils.dp2pxF(13f))
            layoutParams = layoutParams.apply {
                width = DensityUtils.dp2px(26)
                height = DensityUtils.dp2px(26)
            }
            loadImage(this@ColumnDetailActivity, columnDetailBean.userAvatar)
        }
        // The bar's text view is a compact second follow button; its click is forwarded to
        // attentionText, so the follow request and its state update run in one place.
        binding.barView.mLeftTv.run {
            layoutParams = layoutParams.apply {
                height = DensityUtils.dp2px(26)
            }
            setMargins(left = DensityUtils.dp2px(10))
            setTextColor(UnionColorUtils.getColor(R.color.common_white))
            setPadding(DensityUtils.dp2px(10),DensityUtils.dp2px(3),DensityUtils.dp2px(10),DensityUtils.dp2px(3))
            setBackgroundResource(R.drawable.common_selector_primary_gray_bg)
            setOnClickListener {
                attentionText.callOnClick()
            }

        }
        // A followStatus of 1 counts as followed; any other value shows the unfollowed state.
        setFollowState(columnDetailBean.followStatus == 1)
        attentionText.setOnClickListener {
            // attentionText is selected only while not followed, so an unfollowed user sends 1 and
            // a followed one sends 2. A callback value of 2 sets the followed state, and any other
            // value sets it back to unfollowed.
            MyUtils.followUser(
                columnDetailBean.userId,
                if(attentionText.isSelected) 1 else 2,
                this@ColumnDetailActivity
            ) {
                setFollowState(it == 2)
            }
        }
        // The cover URL is built by prefixing UrlPrefix.imageHost, and the bitmap is blurred
        // before it fills columnBgImage.
        Glide.with(this@ColumnDetailActivity).asBitmap().load(UrlPrefix.imageHost + columnDetailBean.coverImage)
            .apply(RequestOptions.bitmapTransform(WhiteBlurTransformation(5, Int.MIN_VALUE)))
            .into(columnBgImage)
        titleText.text = columnDetailBean.columnTitle
        descText.text = columnDetailBean.columnDesc
        usernameText.text = columnDetailBean.userName
        // For example, articleCount 12 and fansCount 300 render as "12篇文章 · 300人关注".
        countText.text = "${columnDetailBean.articleCount}篇文章 · ${columnDetailBean.fansCount}人关注"

        avatarCav.setAvatar(
            columnDetailBean.userId,
            columnDetailBean.userAvatar
        )

        // Tags arrive as one comma-separated string; an empty string splits into a single empty
        // element, not an empty list.
        columnTagView.setTagList(columnDetailBean.tags.split(","))

        setTabsData(this,columnDetailBean.tabList)
    }

    // Builds one fragment per tab through ARouter. Every page uses the same route, mType 2 and
    // sort "comment_count", and pages differ only by needContent and isHidden.
    private fun setTabsData(binding: ColumnActivityColumnDetailBinding, tabList: List<ColumnTabBean>) {
        val tabViews = tabList.map {tab->
            ARouter.getInstance().build("/column/fragment/column_article_list").withInt("mType",2)
                .withObject(
                    "request",
                    ColumnArticleRequestBean(
                        needContent = tab.needContent,
                        sortType = "comment_count",
                        isHidden = tab.isHidden
                    )
                )
                .navigation() as Fragment
        }
        binding.viewpager2.apply {
            bindFragmentPage(
                fragmentActivity = this@ColumnDetailActivity,
                fragmentsList = tabViews
            )
            // Keeps every page alive. The floor of 1 matters because ViewPager2 rejects limits
            // below 1 other than its default of -1, so an empty tabList would otherwise throw.
            offscreenPageLimit = tabViews.size.coerceAtLeast(1)
        }
        val navigator = MagicIndexCommonNavigator(this).apply {
            padding = DensityUtils.dp2px(8)
            mSelectColorRes = R.color.common_colorPrimary
            mNormalColorRes = R.color.common_title_gray_color
            mIsBold = true
            mIsSingleLine = false
            mLineWidth = DensityUtils.dp2pxF(30f)
            mNormalSize = 16f
            mLineHight = DensityUtils.dp2pxF(2.5f)
        }
        // Titles are mapped from the same tabList in the same order as the fragments, so tab i
        // selects page i.
        binding.mTab.bindViewPager(
            binding.viewpager2,
            tabList.map {
              it.name
            }.toList(),
            navigator
        )
    }

    // The loading view is shown first. The id must reach the view model before detail is observed,
    // and a failed result leaves the page unfilled.
    override fun initViews() {
        super.initViews()
        showLoadingDefaults()
        viewModel.setColumnId(mColumnId)
        viewModel.detail.observeWithStateView(true) { result ->
            result.getOrNull()?.let { binding.setDetails(it.data) }
        }
    }

    // Selection is inverted: selected means not followed. That flag drives the selector background
    // and the value attentionText's click sends.
    @SuppressLint("SetTextI18n")
    private fun setFollowState(isFollow:Boolean) {
        binding.run {
            val text = if(isFollow) "已关注" else "+关注"
            attentionText.isSelected = !isFollow
            attentionText.text = text
            barView.mLeftTv.isSelected = !isFollow
            barView.mLeftTv.text = text
        }
    }

    override fun initData() {
        binding.run {
            applyTopInset()
            barView.layoutParams = barView.layoutParams.apply {
                // Bar height is 45dp plus BarUtils.getStatusBarHeight(). The AppBarLayout margin and the pager's
                // bottom padding use the same sum, so all three must change together.
                height = DensityUtils.dp2px(45)+BarUtils.getStatusBarHeight()
            }
            // Top padding pushes the bar's content below the status bar inside the enlarged
            // height.
            barView.setPadding(0,BarUtils.getStatusBarHeight(),0,0)
            abl.setMargins(top = DensityUtils.dp2px(45)+BarUtils.getStatusBarHeight())
            viewpager2.setPadding(0,0,0,BarUtils.getStatusBarHeight()+DensityUtils.dp2px(45))
            // Once the header has scrolled past the title bar, switch the bar to its solid style
            abl.addOnOffsetChangedListener { _, verticalOffset ->
                val totalHeight = Math.abs(verticalOffset)
                // The solid style applies only once the collapsed distance exceeds the bar's
                // height. For example, with a 150px bar, an offset of -200 gives 200 > 150, so the
                // bar turns solid and shows the avatar and follow text.
                if(totalHeight>barView.height){
                    barView.setBackgroundResource(R.color.common_bg_color)
                    barView.lineVisible = true
                    barView.mBackIbtn.setColorFilter(
                        UnionColorUtils.getColor(R.color.common_title_color)
                    )
                    barView.mLeftImage.visibility = View.VISIBLE
                    barView.mLeftTv.visibility = View.VISIBLE
                }else{
                    barView.setBackgroundResource(R.color.common_transparent)
                    barView.lineVisible = false
                    barView.mBackIbtn.setColorFilter(
                        UnionColorUtils.getColor(R.color.common_white)
                    )
                    barView.mLeftImage.visibility = View.GONE
                    barView.mLeftTv.visibility = View.GONE
                }
            }
            // Opens the fans leaderboard for the same column id.
            rankImage.setOnClickListener {
                ARouter.getInstance().build("/column/activity/column_fans_index")
                    .withInt("mColumnId", mColumnId).navigation()
            }
        }
    }

}
