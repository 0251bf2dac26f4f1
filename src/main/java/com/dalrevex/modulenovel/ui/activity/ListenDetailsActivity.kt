/*
 * Shows the detail page of one listen item, chosen by the routed mListenId, and routes every
 * action on it to other pages or dialogs. initViews subscribes to the view model's detail,
 * recommendation and shelf streams. initData wires clicks, tints, margins and the scroll listener.
 * bindDetails fills the page each time a detail result arrives. A load is asked for by passing
 * mListenId to viewModel.setDetailId: at start, on retry and on pull-to-refresh. Shelf state lives
 * in listenAddshellIbtn.isSelected, which bindDetails and the shelf collectors write and
 * onShelfClick reads.
 */
package com.dalrevex.modulenovel.ui.activity

import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.WhiteBlurTransformation
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenDetailsModel
import com.dalrevex.modulenovel.ui.adapter.ListenItemAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelCommentListAdapter
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import app.novel.bean.ListenDetailsBean
import app.novel.bean.NovelDetailsBean
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.modulecommon.R

/**
 * 听书详情
 */
@Route(path = "/novel/activity/activity_listen_listen_details")
class ListenDetailsActivity :
    BaseBindingActivity<NovelActivityScrollListenDetailBinding>() {
    @Autowired
    @JvmField
    var mListenId = 0

    @Autowired
    @JvmField
    var mIsLast = false
    /**
     * Activity-scoped view model, so its streams survive configuration changes while this activity
     * lives.
     */
    private val viewModel by viewModels<ListenDetailsModel>()

    /**
     * Lazy so one adapter instance is kept and reattached on every bindDetails call instead of
     * being rebuilt.
     */
    private val commentAdapter by lazy {
        NovelCommentListAdapter().apply {
            // The clicked row's commentId opens the reply page as a listen-comment reply that is
            // not filtered to the author.
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean", CommentRequestBean(
                            mCommentId = data[position].commentId,
                            isOnlyAuthor = false,
                            isReply = true,
                            type = "type_listen_comment_reply",
                        )
                    )
                    .navigation()
            }
        }
    }
    /**
     * Scroll distance in pixels past which the title bar turns opaque; at density 3 this is 60px.
     */
    private val scrollThreshold = DensityUtils.dp2px(20)
    /**
     * Remembers the bar's current mode so onScrollChanged only recolors on a change, not on every
     * scroll event.
     */
    private var isTitleTransparent = true
    override fun initViews() {
        super.initViews()
        // The loading view is shown before the first request so the page has a placeholder until
        // the detail collector runs.
        showLoadingDefaults()
        viewModel.setDetailId(mListenId)
        //详情
        viewModel.listenDetail.collectWithLoadState(true,
            completionBlock = {
                binding.refreshLayout.isRefreshing = false
            }, retryBlock = {
                //缺省页点击重试
                viewModel.setDetailId(mListenId)
            }) { result ->
            binding.refreshLayout.isRefreshing = false
            // A failed result yields null here, so the previously bound content stays as it was.
            result.getOrNull()?.let {
                bindDetails(binding, it.data)
            }
        }
        //推荐列表
        viewModel.recommendList.collectResult { result ->
            result.getOrNull()?.let { response ->
                if (response.tag == "app_detail_tltj")//推荐听书
                    (binding.recommendRecyclerView.adapter as? ListenItemAdapter)?.setList(response.data)
                else//听过此书的人也听
                    (binding.heardRecyclerView.adapter as? ListenItemAdapter)?.setList(response.data)
            }
        }
        //移除书架
        viewModel.removeShelfResult.collectResult { result ->
            if (result.getOrNull() != null) {
                // Only a non-null result flips the button, so a failed removal leaves it showing
                // the item as shelved.
                showToast("移除书架")
                binding.listenAddshellIbtn.isSelected = false
                binding.listenAddshellIbtn.text = "加入书架"
            }
        }
        //添加书架
        viewModel.addShelfResult.collectResult { result ->
            if (result.getOrNull() != null) {
                // Mirrors the removal branch; the text matches what bindDetails writes for isShelf
                // true.
                showToast("加入书架")
                binding.listenAddshellIbtn.isSelected = true
                binding.listenAddshellIbtn.text = "已在书架"
            }
        }
    }

    override fun initData() {
        binding.apply {
            // Pads the custom bar below the system top inset before the other offsets are
            // computed.
            applyTopInset(barView)
            //更多菜单
            barView.setOnRightSrcViewClickListener {
                showMoreMenu()
            }
            // Status bar plus 45dp; for example a 72px status bar at density 3 gives 72 + 135 =
            // 207.
            topOffset = BarUtils.getStatusBarHeight() + DensityUtils.dp2px(45)
            refreshLayout.setOnRefreshListener { refreshData() }
            // Index 0 is the left (start) compound drawable; mutate keeps the tint from leaking
            // into other views that share the same drawable resource.
            recommendText.compoundDrawables[0]?.mutate()
                ?.setTint(UnionColorUtils.getColor(R.color.common_colorPrimary))
            recommendText.setOnClickListener { this@ListenDetailsActivity.onRecommendClick(it) }
            voteText.compoundDrawables[0]?.mutate()
                ?.setTint(UnionColorUtils.getColor(R.color.common_colorPrimary))
            voteText.setOnClickListener { this@ListenDetailsActivity.onVoteClick(it) }
            val yellowColor = UnionColorUtils.getColor(R.color.common_yellow_light_color)
            fansBgView.background.mutate().setTint(yellowColor)
            reminderBgView.background.mutate().setTint(yellowColor)
            // Pushes the content below the bar: status bar height + 10dp + bar height.
            detailsQcl.setMargins(
                top = BarUtils.getStatusBarHeight() + DensityUtils.dp2px(10) + binding.barView.layoutParams.height
            )
            // View.setOnScrollChangeListener exists only from API 23, so on older devices the bar
            // never changes with scrolling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                bindScrollListener(this)
            }
            // The count and title texts of the gift and reminder blocks only forward to their
            // action buttons, so each block reacts the same wherever it is tapped.
            detailsGiftCountText.setOnClickListener {
                clickPlayButton(this, it)
            }
            detailsGiftTitleText.setOnClickListener {
                clickPlayButtonAlt(this, it)
            }
            detailsReminderCountText.setOnClickListener {
                clickSubscribeButton(this, it)
            }
            detailsReminderTitleText.setOnClickListener {
                clickSubscribeButtonAlt(this, it)
            }
            // The three action buttons open the same reward dialog, told apart only by index 0, 1
            // or 2.
            detailsRewardText.setOnClickListener {
                openRewardFirst(it)
            }
            detailsGiftText.setOnClickListener {
                openRewardSecond(it)
            }
            detailsReminderText.setOnClickListener {
                openRewardThird(it)
            }
            fansBgView.setOnClickListener {
                openFansList(it)
            }
            reminderBgView.setOnClickListener {
                openUrgeList(it)
            }
            (listenAddshellIbtn.compoundDrawables[0] as? StateListDrawable)?.getStateDrawable(1)
                ?.setTint(
                    UnionColorUtils.getColor(R.color.common_colorPrimary)
                )
            // Whether this adds or removes is decided at click time from the button's selected
            // state.
            listenAddshellIbtn.setOnClickListener { onShelfClick(this, it) }
            listenPlayButton.setOnClickListener { openListenPlay(it) }
        }
    }

    /**
     * Pull-to-refresh reuses the initial load path; the detail collector clears the spinner.
     */
    private fun refreshData() {
        viewModel.setDetailId(mListenId)
    }

    // 设置菜单
    private val menuItems: Map<String, Int> = mapOf(
        "回到首页" to R.mipmap.icon_tag_option_home,
        "返回书架" to R.mipmap.icon_book_shell,
        "搜索书籍" to R.mipmap.icon_book_search,
        "举报本书" to R.mipmap.icon_tag_option_report
    )

    // 显示菜单
    private fun showMoreMenu() {
        // The menu labels and icons come from menuItems in insertion order, because mapOf keeps
        // that order, so the positions in the when below line up with the map entries.
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(
                menuItems.keys.toTypedArray(),
                menuItems.values.toIntArray(),
            ) {
                position, text ->
                when (position) {
                    // Position 0 opens the main page without a tab argument.
                    0 -> {
                        ARouter.getInstance().build("/home/activity/main")
                            .navigation()
                    }

                    // Position 1 opens the main page with mIndex 0, used here as the way back to
                    // the shelf.
                    1 -> {
                        ARouter.getInstance().build("/home/activity/main")
                            .withInt("mIndex", 0)
                            .navigation()
                    }

                    2 -> {
                        ARouter.getInstance().build("/home/activity/search_index")
                            .navigation()
                    }

                    // Position 3 reports this listen item, sending the displayed title wrapped in
                    // 《》, e.g. 《Title》.
                    3 -> {
                        ARouter.getInstance().build("/my/activity/my_report")
                            .withString("mObjType", "listen")
                            .withInt("mObjId", mListenId)
                            .withString("mObjContent", "《${binding.detailsNameText.text}》")
                            .navigation()
                    }
                }
            }
            .show()
    }

    /**
     * A selected button means the item is on the shelf, so a click asks to remove it; the UI
     * changes only when the matching result collector receives a non-null value.
     */
    private fun onShelfClick(binding: NovelActivityScrollListenDetailBinding, view: View) {
        if (binding.listenAddshellIbtn.isSelected)
            viewModel.setRemoveShelfId(mListenId)
        else
            viewModel.setAddShelfId(mListenId)
    }

    private fun openListenPlay(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_play")
            .withInt("mListenId", mListenId)
            .navigation()
    }

    /**
     * 推荐
     */
    private fun onRecommendClick(view: View) {
        // Requests the list tagged app_detail_tltj; the recommendList collector sends that tag's
        // data to recommendRecyclerView.
        viewModel.setRecommendAdSn("app_detail_tltj")
    }

    private fun onVoteClick(view: View) {
        // Any tag other than app_detail_tltj, including this one, is routed by the collector into
        // heardRecyclerView.
        viewModel.setRecommendAdSn("app_detail_tgcs")
    }

    /**
     * 转为点击送礼按钮
     */
    private fun clickPlayButton(binding: NovelActivityScrollListenDetailBinding, view: View) {
        // callOnClick runs detailsGiftText's listener, which ends in showRewardDialog(1).
        binding.detailsGiftText.callOnClick()
    }

    /**
     * 转为点击送礼按钮
     */
    private fun clickPlayButtonAlt(binding: NovelActivityScrollListenDetailBinding, view: View) {
        binding.detailsGiftText.callOnClick()
    }

    /**
     * 转为点击催更按钮
     */
    private fun clickSubscribeButton(binding: NovelActivityScrollListenDetailBinding, view: View) {
        // callOnClick runs detailsReminderText's listener, which ends in showRewardDialog(2).
        binding.detailsReminderText.callOnClick()
    }

    /**
     * 转为点击催更按钮
     */
    private fun clickSubscribeButtonAlt(binding: NovelActivityScrollListenDetailBinding, view: View) {
        binding.detailsReminderText.callOnClick()
    }

    private fun openRewardFirst(view: View) {
        showRewardDialog(0)
    }

    private fun openRewardSecond(view: View) {
        showRewardDialog(1)
    }

    private fun openRewardThird(view: View) {
        showRewardDialog(2)
    }

    /**
     * The listen id travels under the novel key mNovelId, with mIsListen true to tell the target
     * page what kind of id it is.
     */
    private fun openFansList(view: View) {
        ARouter.getInstance().build("/novel/activity/fans_list")
            .withInt("mNovelId", mListenId).withBoolean("mIsListen", true)
            .navigation()
    }

    private fun openUrgeList(view: View) {
        ARouter.getInstance().build("/novel/activity/urge_list")
            .withInt("mNovelId", mListenId).withBoolean("mIsListen", true)
            .navigation()
    }

    /**
     * Called only behind the SDK check in initData, since the View scroll listener needs API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun bindScrollListener(binding: NovelActivityScrollListenDetailBinding) {
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener
        { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(binding, v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    private fun onScrollChanged(
        binding: NovelActivityScrollListenDetailBinding,
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Example at density 3: scrollY 61 is above 60 and makes the bar opaque; scrolling back to
        // 60 or less makes it transparent again.
        if (scrollY > scrollThreshold) {//清除变透
            if (isTitleTransparent) {
                isTitleTransparent = false
                // The title is copied from detailsNameText, so it is empty if no detail has been
                // bound yet.
                binding.barView.setTitle(binding.detailsNameText.text.toString())
                val color = UnionColorUtils.getColor(R.color.common_bg_color)
                binding.barView.setBackgroundColor(color)
                // The status bar takes the same color as the bar so the two read as one strip in
                // either mode.
                BarUtils.setStatusBarColor(this, color)
            }
        } else {//变透
            if (!isTitleTransparent) {
                isTitleTransparent = true
                binding.barView.setTitle("")
                val color = UnionColorUtils.getColor(R.color.common_transparent)
                binding.barView.setBackgroundColor(color)
                BarUtils.setStatusBarColor(this, color)
            }
        }
    }

    /**
     * Runs on every successful detail result, so every view it touches is set again, or cleared,
     * on each refresh.
     */
    private fun bindDetails(
        binding: NovelActivityScrollListenDetailBinding,
        details: ListenDetailsBean
    ) {
        // Shelf state from the server sets both selection and label; later shelf results override
        // it until the next bind.
        binding.listenAddshellIbtn.isSelected = details.isShelf
        binding.listenAddshellIbtn.text = if (details.isShelf) "已在书架" else "加入书架"
        //背景模糊处理
        Glide.with(this).load(UrlPrefix.IMAGE_PREFIX + details.cover)
            .apply(RequestOptions.bitmapTransform(WhiteBlurTransformation()))
            .into(binding.listenDetailsBgImage)
        //详情信息
        binding.listenCoverIv.loadImage(this, details.cover)
        binding.detailsNameText.text = details.title
        binding.detailsAuthorText.text = details.authorNickname//作者昵称
        // Three fields joined with " | ", e.g. "A | B | C".
        binding.detailsTypeText.text = "${details.secondTypeName} | ${details.thirdTypeName} | ${details.processName}"
        binding.detailsDurationText.text = details.duration.toString()
        binding.detailsEpisodeText.text = details.episodeNum.toString()
        binding.detailsGiftCountText.text = details.propsCount.toString()
        binding.detailsReminderCountText.text = details.urgeCount.toString()
        binding.detailsLastEpisodeTitleText.text = details.lastEpisodeTitle
        // The listener is replaced on each bind so it captures the latest details and their
        // lastEpisodeId.
        binding.detailsLastEpisodeTitleText.setOnClickListener {
            openChapterMark(details, it)
        }
        //原著信息
        binding.originalBgView.visibility = if (details.novel != null) View.VISIBLE else View.GONE
        // With no linked novel the whole block is hidden; otherwise the novel's fields are filled
        // and its comma-separated tags are split into a list, or an empty list when tags are null.
        details.novel?.let { novel ->
            binding.originalCoverIv.loadImage(this, novel.novelCover)
            binding.originalTitleText.text = novel.novelName
            binding.originalAuthorText.text = novel.novelAuthor
            binding.originalTypeText.text = novel.secondTypeName
            binding.originalDescFcv.setContent(novel.novelInfo)
            // Index 2 is the right (end) compound drawable, tinted with the theme color.
            binding.originalToText.compoundDrawables[2].setTint(UnionColorUtils.getThemeColor())
            binding.originalToText.setOnClickListener {
                openNovel(novel, it)
            }
            //标签
            binding.listenTagView.setTagList(novel.novelTags?.split(",") ?: emptyList())
        }
        //读者评论
        val commentBinding = NovelDetailsCommentlistLayoutBinding.bind(binding.root)
        // The comment section is bound from the shared root, and its layout manager and adapter
        // are set again on every bind.
        commentBinding.commentRecyclerView.layoutManager =
            LinearLayoutManager(this)
        commentBinding.commentRecyclerView.adapter =
            commentAdapter
        // The post list is passed with its own size as the count.
        commentAdapter.setListPageData(details.post, details.post.size, true)
        // Shows the total post count, e.g. "更多书评 (12)".
        commentBinding.moreCommentTv.text = "更多书评 (${details.listenPostNum})"
        // The write button only forwards a click to moreCommentTv, so it opens the same comment
        // index page.
        commentBinding.writeCommentIbtn.setOnClickListener {
            clickMoreComments(commentBinding, it)
        }
        commentBinding.moreCommentTv.setOnClickListener {
            openBookComment(details, it)
        }

        //粉丝
        if (details.firstFansRank == null) {
            // With no top fan the count text and avatar are cleared too, so a refresh does not
            // keep a stale fan.
            binding.fansCrownIv.visibility = View.GONE
            binding.fansCountText.text = ""
            binding.fansCiv.setImageDrawable(null)
        }
        details.firstFansRank?.let { fans ->
            binding.fansCrownIv.visibility = View.VISIBLE
            // The crown is shown only when a rank exists. A later bind without a rank hides it
            // again.
            binding.fansCountText.text = UnionDataFormatUtil.formatCount(fans.fansExp)
            binding.fansCiv.loadImage(this, fans.userHead)
        }
        //催更
        if (details.firstUrgeRank == null) {
            // Same clearing as for fans, so an item without a top urger shows no old count or
            // avatar.
            binding.reminderCrownIv.visibility = View.GONE
            binding.reminderCountText.text = ""
            binding.reminderCiv.setImageDrawable(null)
        }
        details.firstUrgeRank?.let { reminder ->
            binding.reminderCrownIv.visibility = View.VISIBLE
            // Shows this month's urge number, formatted for display.
            binding.reminderCountText.text = UnionDataFormatUtil.formatCount(reminder.monthUrgeNumber)
            binding.reminderCiv.loadImage(this, reminder.userHead)
        }
        //推荐
        binding.recommendRecyclerView.layoutManager =
            GridLayoutManager(this, 3)
        // A new three-column adapter is built from details.tltj on each bind; a later
        // recommendList result replaces its list through setList.
        binding.recommendRecyclerView.adapter =
            ListenItemAdapter(details.tltj).apply {
                // Opens this same route for the clicked item, stacking another detail activity on
                // top of this one.
                setOnItemClickListener { adapter, _, position ->
                    openRelatedListen(
                        this,
                        adapter,
                        position
                    )
                }
            }
        //听过此书的人也听
        binding.heardRecyclerView.layoutManager =
            GridLayoutManager(this, 3)
        // Same setup as the recommend grid, seeded from details.tgcs.
        binding.heardRecyclerView.adapter =
            ListenItemAdapter(details.tgcs).apply {
                setOnItemClickListener { adapter, _, position ->
                    openRelatedListen(
                        this,
                        adapter,
                        position
                    )
                }
            }
    }

    private fun openChapterMark(
        details: ListenDetailsBean,
        it: View?
    ) {
        // Opens the episode list at the latest episode, passing the listen id as mBookId.
        ARouter.getInstance().build("/novel/activity/chapter_mark_index")
            .withInt("mBookId", mListenId)
            .withInt("mChapterId", details.lastEpisodeId)
            .withBoolean("mIsListen", true)
            .navigation()
    }

    private fun openNovel(novel: NovelDetailsBean, it: View?) {
        // Only the novel id is passed; opening the page is left to NovelUtils.
        NovelUtils.openNovel(
            novel.novelId
        )
    }

    private fun clickMoreComments(detailsCommentlistInclude: NovelDetailsCommentlistLayoutBinding, it: View?) {
        detailsCommentlistInclude.moreCommentTv.callOnClick()
    }

    private fun openBookComment(details: ListenDetailsBean, it: View?) {
        // mType carries only the two type names, without the processName used in the header.
        ARouter.getInstance().build("/novel/activity/activity_book_comment_index")
            .withString("mCoverUrl", details.cover)
            .withString("mTitle", details.title)
            .withString(
                "mType",
                "${details.secondTypeName} | ${details.thirdTypeName}"
            )
            .withString("mUpdate", details.lastEpisodeTitle)
            .withInt("mId", details.id)
            .withBoolean("mIsListen", true)
            .navigation()
    }

    /**
     * 相关听书
     */
    private fun openRelatedListen(
        it: ListenItemAdapter,
        adapter: BaseQuickAdapter<*, *>,
        position: Int,
    ) {
        // The id is read from the ListenItemAdapter passed as it, not from the adapter parameter.
        ARouter.getInstance()
            .build("/novel/activity/activity_listen_listen_details")
            .withInt(
                "mListenId",
                it.data[position].listenId
            )
            .navigation()
    }

    /**
     * 底部弹窗 赠送奖励类型 三类
     */
    private fun showRewardDialog(index: Int) {
        // Dialog fields are set before show so the dialog opens on the given tab for this listen
        // item.
        XPopup.Builder(this)
            .asCustom(
                RewardBottomDialog(this).apply {
                    mNovelId = mListenId
                    mIndex = index
                    mIsListen = true
                }
            )
            .show()
    }
}
