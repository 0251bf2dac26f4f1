/*
 * Shows one novel's details page, opened through ARouter with a novel id and a flag that picks
 * between two header and bottom-bar layouts. initViews starts the requests through
 * NovelDetailModel: details, books also read by readers of this book, and book lists that contain
 * it. It observes each result, and only the arrival of the details requests same-category
 * recommendations. initData wires every static view and click target once, and bindNovelDetails
 * fills the header, comments and honor sections each time details arrive. Bookshelf, subscription
 * and popup toggles call NovelUtils or NovelRepository and flip their view's selected state only
 * in the success callback. Reward, share, report and other actions open dialogs or other routed
 * pages.
 */
package com.dalrevex.modulenovel.ui.activity

import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.BookListItemBean
import app.novel.bean.NovelDetailsBean
import app.novel.bean.NovelBrief
import app.novel.bean.ShareNovelBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivityDetailsZsBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsBooklistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsFansHonorLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderNovelDetailLayoutZsBinding
import com.dalrevex.modulenovel.databinding.NovelItemSortListBinding
import com.dalrevex.modulenovel.databinding.NovelUrgeLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.NovelDetailModel
import com.dalrevex.modulenovel.ui.adapter.NovelBookListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelCommentListAdapter
import com.dalrevex.modulenovel.ui.adapter.SortHorListAdapter
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.union_basic.ext.setDrawableResource as setDrawable
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.DensityUtils.dp2px
import com.dalrevex.union_basic.ext.isNumeric as isNumber
import com.dalrevex.union_basic.ext.setColorSpan
import com.dalrevex.union_basic.ext.setSizeSpan

@Route(path = "/novel/activity/novel_details_zs")
/**
 * 作品详情页
 */
class ZSNovelDetailsActivity : BaseBindingActivity<NovelActivityDetailsZsBinding>() {


    /**
     * Novel id used in every request, toggle call and navigation made from this page; it stays 0
     * if the caller passes none.
     */
    @Autowired
    @JvmField
    var mNovelId = 0

    /**
     * When true, the page shows bottomLl2, the bar's cover and title from the start, and the
     * auto-subscribe and wuhen switches, and it hides the header cover, info row, intro, chapter
     * row and tags. When false, the page shows bottomLl, and the bar title appears only after
     * scrolling.
     */
    @Autowired
    @JvmField
    var mIsEnd = false

    /**
     * 顶部推荐分类id
     */
    private var mCategoryId = 0

    /**
     * 看过此书的人还看过的页数
     */
    private var mPageIndex = 1

    /**
     * In this class each setXxxParams call is paired with the property observed right after it:
     * novelDetail, moreSameRec, readThisNovel and bookshelfList.
     */
    private val mViewModel by viewModels<NovelDetailModel>()


    /**
     * 同类推荐
     */
    private val mSortViewTop: View by lazy {
        // Inflated with a null root so that initData can attach it to topSortFl; with no root, the
        // layout's own root layout attributes are not applied and the container's defaults are
        // used.
        LayoutInflater.from(this).inflate(R.layout.novel_item_sort_list, null)
    }

    /**
     * 看过此书的人还看过
     */
    private val mSortViewBottom: View by lazy {
        // Same layout as the top section, attached to bottomSortFl and bound to mAlsoReadAdapter
        // instead of mRecAdapter.
        LayoutInflater.from(this).inflate(R.layout.novel_item_sort_list, null)
    }

    private val mRecAdapter: SortHorListAdapter by lazy {
        SortHorListAdapter(mutableListOf()).apply {
            // The item cast assumes this adapter only holds NovelBrief entries, as filled from
            // the recommend response.
            setOnItemClickListener { _, _, position ->
                NovelUtils.toNovelDetails(
                    (data[position] as NovelBrief).novelId
                )
            }
        }
    }

    /**
     * Tapping a row opens that book list's detail page by booklistId; the cast expects every item
     * to be a BookListItemBean, as the bookshelfList response supplies.
     */
    private val mNovelBookListAdapter: NovelBookListAdapter by lazy {
        NovelBookListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/novel/activity/book_list_detail")
                    .withInt("mBookListId", (data[position] as BookListItemBean).booklistId)
                    .navigation()
            }
        }
    }

    /**
     * Filled from readThisNovel responses; a tap opens the tapped novel's own details page, the
     * same way mRecAdapter does.
     */
    private val mAlsoReadAdapter: SortHorListAdapter by lazy {
        SortHorListAdapter(mutableListOf()).apply {
            setOnItemClickListener { _, _, position ->
                NovelUtils.toNovelDetails(
                    (data[position] as NovelBrief).novelId
                )
            }
        }
    }

    /**
     * Tapping a comment opens the reply page for that comment's id, with isReply and isOnlyAuthor
     * both set to true and the novel-comment reply type.
     */
    private val mNovelCommentListAdapter: NovelCommentListAdapter by lazy {
        NovelCommentListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(
                            mCommentId = data[position].commentId,
                            isReply = true,
                            isOnlyAuthor = true,
                            type = "type_novel_comment_reply"
                        )
                    )
                    .navigation()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // The loading state is shown before the detail request goes out; the detail observer below
        // is registered through observeWithStateViewDefaults(true), unlike the other three
        // observers.
        showLoadingDefaults()
        // The detail request sends only the novel id; everything in the header, comments and honor
        // sections depends on its answer.
        mViewModel.setNovelDetailParams(mNovelId)
        mViewModel.novelDetail.observeWithStateViewDefaults(true) {
            it.fold(
                onSuccess = { response ->
                    response?.let { data ->
                        bindNovelDetails(binding, data.data)
                        // The category id is kept so that the top "换一换" button can request again
                        // with it. Same-category recommendations are first requested here because
                        // they need typeId from the details; before that, mCategoryId is 0.
                        mCategoryId = data.data.typeId
                        mViewModel.setMoreSameRecId(mCategoryId)
                    }
                },
                onFailure = {

                }
            )
        }
        // Each successful response replaces the whole grid; a failure or a null response leaves
        // the previous items in place.
        observeResult(mViewModel.moreSameRec) {
            it.fold(
                onSuccess = { response ->
                    response?.let { data ->
                        mRecAdapter.setList(data.data.toMutableList())
                    }
                },
                onFailure = {

                }
            )
        }
        // Requested at once with the current page (1 on first load), without waiting for the
        // details.
        mViewModel.setReadThisNovelParams(
            mNovelId,
            mPageIndex
        )
        observeResult(mViewModel.readThisNovel) {
            it.fold(
                onSuccess = { response ->
                    response?.let { data ->
                        mPageIndex = if (mPageIndex < 4 && data.data.data.size >= 4) {
                            mPageIndex + 1
                        } else {
                            1
                        }
                        mAlsoReadAdapter.setList(data.data.data)
                    }
                }, onFailure = {

                }
            )
        }
        // Book lists containing this novel are requested with the arguments 1 and 3; the layout
        // below shows them in a vertical list.
        mViewModel.setBookshelfListParams(
            mNovelId,
            1,
            3
        )
        observeResult(mViewModel.bookshelfList) {
            it.fold(
                onSuccess = { response ->
                    response?.let { body ->
                        NovelDetailsBooklistLayoutBinding.bind(binding.root).apply {
                            // The section title and the "more" link are hidden when the returned
                            // list is null or empty, so the empty section shows no header.
                            booklistTitleTv.isVisible = !body.data.data.isNullOrEmpty()
                            booklistMoreTv.isVisible = !body.data.data.isNullOrEmpty()
                        }
                        mNovelBookListAdapter.setList(body.data.data)
                    }
                }, onFailure = {

                }
            )
        }
    }

    override fun initData() {
        binding.apply {
            // The top bar is given the top inset here, before any other view setup.
            applyTopInset(barView)
            publishTv.text =
                "*本作品由${CommonBean.getPublisher()}进行电子制作与发行"
            // Exactly one of the two bottom bars is visible, chosen by mIsEnd.
            bottomLl2.isVisible = mIsEnd
            bottomLl.isVisible = !mIsEnd
            // The bar's cover image is sized to 30 by 40 dp; bindNovelDetails later loads the
            // cover into it.
            barView.mLeftImage.run {
                updateLayoutParams {
                    width = dp2px(30)
                    height = dp2px(40)
                }
            }
            barView.mLeftImage.isVisible = mIsEnd
            barView.mLeftTv.run {
                gravity = Gravity.LEFT
                isVisible = mIsEnd
            }
            // The same flag hides the full header's cover, info, intro, chapter row and tags, and
            // shows the two subscription switches instead.
            NovelHeaderNovelDetailLayoutZsBinding.bind(root).run {
                novelCoverIfv.isGone = mIsEnd
                novelInfoQll.isGone = mIsEnd
                infoTv.isGone = mIsEnd
                novelNewChapterItemview.isGone = mIsEnd
                novelTagNtv.isGone = mIsEnd
                //自动订阅
                autoCst.isVisible = mIsEnd
                // The request sends 0 while the switch is selected and 1 otherwise. The toast is
                // picked before the flip, so turning a selected switch off shows "关闭自动追订".
                // Selection changes only when the response code is 200; any other result leaves
                // the switch unchanged.
                autoCst.setOnClickListener {
                    NovelRepository.changeNovelAutoSubscribe(
                        mNovelId.toString(),
                        if (autoCst.isSelected) 0 else 1
                    ).observe(this@ZSNovelDetailsActivity) {
                        val body = it.getOrNull()
                        when {
                            body != null && body.code == 200 -> {
                                "${if (autoCst.isSelected) "关闭自动追订" else "开启自动订阅"}".showToast()
                                autoCst.run {
                                    isSelected = !isSelected
                                }
                            }
                        }
                    }
                }

                //无痕订阅
                wuhenCst.isVisible = mIsEnd
                // Opposite mapping from auto-subscribe: selected sends 1 and unselected sends 0.
                // This matches bindNovelDetails, which selects the switch when isPopup is 0.
                // Selection flips only on code 200.
                wuhenCst.setOnClickListener {
                    NovelRepository.changePopup(
                        mNovelId.toString(),
                        if (wuhenCst.isSelected) 1 else 0
                    ).observe(this@ZSNovelDetailsActivity) {
                        val body = it.getOrNull()
                        when {
                            body != null && body.code == 200 -> {
                                "${if (wuhenCst.isSelected) "关闭无痕订阅" else "开启无痕订阅"}".showToast()
                                wuhenCst.run {
                                    isSelected = !isSelected
                                }
                            }
                        }
                    }
                }
            }
            barView.setOnRightSrcViewClickListener {
                showMoreMenu()
            }
            bookShelfTv.setOnClickListener {
                ARouter.getInstance().build("/home/activity/main").withInt("mIndex", 0)
                    .navigation()
            }
            // A View can have only one parent, so these two addView calls on the lazily created
            // views must run only once.
            topSortFl.addView(mSortViewTop)
            bottomSortFl.addView(mSortViewBottom)
            NovelItemSortListBinding.bind(mSortViewTop).run {
                sortTitleTv.text = "同类推荐"
                sortMoreTv.text = "换一换"
                sortMoreTv.setDrawable(R.mipmap.novel_change_icon, 0)
                sortMoreTv.setOnClickListener {
                    // Requests again with whatever mCategoryId holds now, which is 0 if the
                    // details have not arrived yet.
                    mViewModel.setMoreSameRecId(mCategoryId)
                }
                sortRv.setPadding(dp2px(10))
                sortRv.layoutManager = GridLayoutManager(this@ZSNovelDetailsActivity, 4)
                sortRv.adapter = mRecAdapter
            }
            NovelItemSortListBinding.bind(mSortViewBottom).run {
                sortTitleTv.text = "看过此书的人还看过"
                sortMoreTv.text = "换一换"
                sortMoreTv.setDrawable(R.mipmap.novel_change_icon, 0)
                // Sends mPageIndex as already advanced by the last readThisNovel response, so each
                // tap loads the next page. For example, after page 1 returned 4 items, the tap
                // requests page 2.
                sortMoreTv.setOnClickListener {
                    mViewModel.setReadThisNovelParams(
                        mNovelId,
                        mPageIndex
                    )
                }
                sortRv.setPadding(dp2px(10))
                sortRv.layoutManager = GridLayoutManager(this@ZSNovelDetailsActivity, 4)
                sortRv.adapter = mAlsoReadAdapter
            }
            //书单
            NovelDetailsBooklistLayoutBinding.bind(binding.root).run {
                // Opens the full book-list page for this novel, with mType 1.
                booklistMoreTv.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/book_list").withInt("mType", 1)
                        .withInt("mNovelId", mNovelId).navigation()
                }
                booklistRv.layoutManager = LinearLayoutManager(this@ZSNovelDetailsActivity)
                booklistRv.adapter = mNovelBookListAdapter
            }
            NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root).run {

                // The header's three counters open the reward dialog at tabs 0, 1 and 4, the same
                // indices the matching buttons in the urge layout use.
                novelRecTicketTv.setOnClickListener {
                    showRewardDialog(0)
                }

                novelMonthTicketTv.setOnClickListener {
                    showRewardDialog(1)
                }

                novelUrgeTv.setOnClickListener {
                    showRewardDialog(4)
                }
            }

            // The five buttons map to dialog indices 0 to 4 in order; showRewardDialog passes the
            // index to RewardBottomDialog.mIndex.
            NovelUrgeLayoutBinding.bind(binding.root).run {
                recTicketTv.setOnClickListener {
                    showRewardDialog(0)
                }

                monthTicketTv.setOnClickListener {
                    showRewardDialog(1)
                }

                rewardTv.setOnClickListener {
                    showRewardDialog(2)
                }

                giftTv.setOnClickListener {
                    showRewardDialog(3)
                }

                urgeTv.setOnClickListener {
                    showRewardDialog(4)
                }
            }
            //在线听
            listenTv.compoundDrawables[0].setTint(
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            )
            // Listening opens the same reader route as readTv, with mListen set to true.
            listenTv.setOnClickListener {
                ARouter.getInstance().build("/novel/activity/novel_read")
                    .withInt("mNid", mNovelId)
                    .withBoolean("mListen", true)
                    .navigation()
            }
            //加入书架
            (addshelfTv.compoundDrawables[0] as? StateListDrawable)?.getStateDrawable(1)
                ?.setTint(
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                )
            // This button only adds to the shelf: once selected, taps do nothing. The selected
            // state and the "已在书架" text are set only in the joinBookshelf callback, and
            // bindNovelDetails sets them from isShelf.
            addshelfTv.setOnClickListener {
                if (!addshelfTv.isSelected) {
                    NovelUtils.getInstance().joinBookshelf(mNovelId) {
                        addshelfTv.isSelected = true
                        addshelfTv.text = "已在书架"
                    }
                }
            }
            //阅读
            readTv.setOnClickListener {
                ARouter.getInstance().build("/novel/activity/novel_read")
                    .withInt("mNid", mNovelId)
                    .navigation()
            }
            NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root).run {
                novelNewChapterItemview.setBackgroundColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
                novelHotItemview.setBackgroundColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color_gray))
            }
            // The scroll listener is registered only on API 23 and above. On lower versions, when
            // mIsEnd is false, the bar's cover and title stay hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (!mIsEnd) {
                        // The bar's cover and title appear once the page has scrolled more than 80
                        // dp and hide again above that point. When mIsEnd is true they stay
                        // visible, since initData already showed them.
                        barView.mLeftImage.isVisible = scrollY > dp2px(80)
                        barView.mLeftTv.isVisible = scrollY > dp2px(80)
                    }
                })
            }
        }
    }

    /**
     * 绑定小说详情数据
     */
    private fun bindNovelDetails(binding: NovelActivityDetailsZsBinding, data: NovelDetailsBean) {
        data.run {
            // Runs on every novelDetail success, so the bar, header, comment list and click
            // listeners are set again each time the details are delivered.
            binding.barView.mLeftImage.loadImage(this@ZSNovelDetailsActivity, novelCover)
            // Two-line bar title whose second line is made smaller and grey. Example: novelName
            // "ABC", typeName "X", secondTypeName "Y" gives "ABC\nX Y", 7 characters, so both
            // spans use 3..7, starting at the newline.
            val result =
                "$novelName\n$typeName $secondTypeName"
            binding.barView.mLeftTv.text = result.setSizeSpan(
                novelName.length..result.length,
                dp2px(12)
            ).setColorSpan(
                novelName.length..result.length,
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
            )
            binding.run {
                // Here selected means the book is on the shelf; addShelfBtn below uses the
                // opposite convention.
                addshelfTv.isSelected = isShelf
                addshelfTv.text = if (isShelf) {
                    "已在书架"
                } else {
                    "加入书架"
                }
            }
            NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root).run {
                novelCoverIfv.loadImage(this@ZSNovelDetailsActivity, novelCover)
                novelNameTv.text = novelName
                novelAuthorTv.text = novelAuthor
                // The switches take their state from the server: auto-subscribe is selected when
                // autoSubscribe is 1, and wuhen is selected when isPopup is 0.
                autoCst.isSelected = autoSubscribe == 1
                wuhenCst.isSelected = isPopup == 0
                novelAuthorTv.setOnClickListener {
                    ARouter.getInstance().build("/my/activity/author_index")
                        .withInt("mUserId", userId)
                        .navigation()
                }
                // One line joins both type names, the sale status from novelSignId and novelSell,
                // and the audit status from novelProcess, separated by " | ".
                novelTypeTv.text =
                    "$typeName | $secondTypeName | ${UnionDataFormatUtil.getGoodsStatusText(novelSignId, novelSell)} | ${
                        UnionDataFormatUtil.getAuditStatusText(novelProcess)
                    }"

                //作品热度
                novelHotItemview.textView.apply {
                    text = "作品热度"
                    textSize = 12f
                    setDrawable(R.mipmap.novel_hot_icon, 0)
                    compoundDrawablePadding = dp2px(5)
                    setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
                }
                novelHotItemview.detailTextView.visibility = View.VISIBLE
                novelHotItemview.detailTextView.setTextColor(
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_yellow_color)
                )
                novelHotItemview.detailTextView.textSize = 16f
                novelHotItemview.detailTextView.paint.isFakeBoldText = true
                // The heat value is shown as a raw number, with no count formatting.
                novelHotItemview.detailTextView.text = "$novelHotvalue"

                //作品字数
                novelWordNumberTv.text = UnionDataFormatUtil.formatCountWithUnitSuffix(
                    novelWordnumber,
                    UnionDataFormatUtil.getAuditStatusText(novelProcess),
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                )
                //推荐
                novelRecTicketTv.text = UnionDataFormatUtil.formatCountWithSuffix(
                    recTicket,
                    "推荐",
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                )
                //月票
                novelMonthTicketTv.text = UnionDataFormatUtil.formatCountWithSuffix(
                    monthTicket,
                    "月票",
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                )
                //催更
                novelUrgeTv.text = UnionDataFormatUtil.formatCountWithSuffix(
                    if (urgenum.isNumber()) urgenum.toInt() else 0,
                    "催更",
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                )
                //简介
                infoTv.setFormatContent(
                    novelInfo
                )
                //tags
                novelTagNtv.setTagList(
                    novelTags?.split(",") ?: emptyList()
                )
                // The whole row opens the chapter index for this book; the detail text below opens
                // the same page with the newest chapter id as well.
                novelNewChapterItemview.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/chapter_mark_index")
                        .withInt("mBookId", novelId)
                        .navigation()
                }
                // The row's left label reads "目录" at 18sp.
                novelNewChapterItemview.textView.apply {
                    text = "目录"
                    textSize = 18f
                    setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
                }
                // The row's right side shows the newest chapter, with the VIP icon and the grey
                // arrow set through two setDrawable calls.
                novelNewChapterItemview.detailTextView.apply {
                    textSize = 13f
                    visibility = View.VISIBLE
                    gravity = Gravity.CENTER_VERTICAL
                    setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                    // The span 0..3 turns the "连载至" prefix grey; the chapter name after it keeps
                    // the primary colour set just above.
                    text =
                        "连载至 $novelNewcname".setColorSpan(
                            0..3,
                            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                        )
                    // Passes 0 as the resource when novelNewcidIspay is not 1, so only paid
                    // chapters get the VIP icon.
                    setDrawable(
                        if (novelNewcidIspay == 1) {
                            R.mipmap.chapter_vip_icon
                        } else {
                            0
                        }, 0)
                    setDrawable(com.dalrevex.modulecommon.R.mipmap.arrow_right_gray, 2)
                    compoundDrawablePadding = dp2px(5)
                    setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/chapter_mark_index")
                            .withInt("mBookId", novelId)
                            .withInt("mChapterId", novelNewcid)
                            .navigation()
                    }
                }
            }
            NovelDetailsCommentlistLayoutBinding.bind(binding.root).run {
                commentRv.layoutManager = LinearLayoutManager(this@ZSNovelDetailsActivity)
                commentRv.adapter = mNovelCommentListAdapter
                // The server's comment list is given to the adapter in full, with its own size as
                // the count and true as the third argument. The "更多书评" label shows
                // novelCommentNumber, which can differ from the number of rows shown.
                mNovelCommentListAdapter.setListPageData(commentlist, commentlist.size, true)
                commentMoreTv.text = "更多书评 (${novelCommentNumber})"
                // The section title forwards its tap to the "more" link, so both open the comment
                // index. The link's listener is read at tap time, so setting it after this line
                // still works.
                commentTitleTv.setOnClickListener {
                    commentMoreTv.callOnClick()
                }
                commentMoreTv.setOnClickListener {
                    ARouter.getInstance()
                        .build("/novel/activity/activity_book_comment_index")
                        .withString("mCoverUrl", novelCover)
                        .withString("mTitle", novelName)
                        .withString("mType", "$typeName | $secondTypeName")
                        .withString("mUpdate", novelNewcname)
                        .withInt("mId", novelId)
                        .navigation()
                }

            }
            // The honor, fans and urge buttons all open ranking pages keyed by mNovelId.
            NovelDetailsFansHonorLayoutBinding.bind(binding.root).run {
                novelHonorCl.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/honor_index")
                        .withInt("mNovelId", mNovelId)
                        .navigation()
                }
                fansTv.setOnClickListener {
                    //粉丝排行榜
                    ARouter.getInstance().build("/novel/activity/fans_list")
                        .withInt("mNovelId", mNovelId)
                        .navigation()
                }
                // vipwordnum and urgenum are passed on as raw strings. The header, by contrast,
                // shows 0 for a non-numeric urgenum.
                urgeTv.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/urge_list")
                        .withInt("mNovelId", mNovelId)
                        .withString(
                            "mVipWordNumber",
                            data.vipwordnum
                        )
                        .withString(
                            "mUrgenum", data.urgenum
                        )
                        .navigation()
                }

                // The medal text and image are shown only when a medal is present; nothing here
                // hides them again if a later response has none.
                medal?.let {
                    novelHonorCurrentTv.isVisible = true
                    "${it.medalName}\n${it.number}个荣誉".run {
                        novelHonorCurrentTv.text = this.setSizeSpan(
                            it.medalName.length..this.length,
                            dp2px(12)
                        ).setColorSpan(
                            it.medalName.length..this.length,
                            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
                        )
                    }
                    novelHonorCurrentIv.loadImage(this@ZSNovelDetailsActivity, it.medalImg)
                }

                firstfans?.let {
                    fansCrownIv.isVisible = true
                    fansAvatarIv.isVisible = true
                    "粉丝榜\n${UnionDataFormatUtil.formatCount(it.fansExp)}".run {
                        // "粉丝榜" is 3 characters, so the span 3..length starts at the newline and
                        // shrinks and greys the formatted fan experience on the second line.
                        fansTv.text =
                            this.setSizeSpan(3..this.length, dp2px(12))
                                .setColorSpan(
                                    3..this.length,
                                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                                )
                    }
                    fansAvatarIv.loadImage(
                        this@ZSNovelDetailsActivity,
                        it.userHead
                    )
                }

                // Same pattern as the fan leader: the crown and avatar become visible only when
                // firsturge is present, and the second line shows the formatted urge count.
                firsturge?.let {
                    urgeCrownIv.isVisible = true
                    urgeAvatarIv.isVisible = true
                    "催更榜\n${UnionDataFormatUtil.formatCount(it.number)}".run {
                        urgeTv.text =
                            this.setSizeSpan(3..this.length, dp2px(12))
                                .setColorSpan(
                                    3..this.length,
                                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                                )
                    }
                    urgeAvatarIv.loadImage(
                        this@ZSNovelDetailsActivity,
                        it.userHead
                    )
                }

                // Each background is mutated before tinting, so the tint stays on this view and
                // does not change other drawables loaded from the same resource.
                novelHonorCl.background.mutate().setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary_light))
                fansTv.background.mutate()
                    .setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_yellow_light_color))
                urgeTv.background.mutate()
                    .setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_yellow_light_color))
            }
            // 选中表示未在书架
            binding.addShelfBtn.isSelected = !isShelf
            binding.addShelfBtn.text = if (!isShelf) "加入书架" else "已在书架"
            // Unselected (on the shelf) removes, selected adds; both flip the selection in their
            // callback, so the text follows the new state. Unselected after the flip shows "已在书架".
            binding.addShelfBtn.setOnClickListener {
                if (!binding.addShelfBtn.isSelected) {
                    NovelUtils.getInstance().removeBookShelf(mNovelId.toString()) {
                        binding.addShelfBtn.isSelected = !binding.addShelfBtn.isSelected
                        binding.addShelfBtn.text = if (!binding.addShelfBtn.isSelected) "已在书架" else "加入书架"
                    }
                } else {
                    NovelUtils.getInstance().joinBookshelf(mNovelId) {
                        binding.addShelfBtn.isSelected = !binding.addShelfBtn.isSelected
                        binding.addShelfBtn.text = if (!binding.addShelfBtn.isSelected) "已在书架" else "加入书架"
                    }
                }
            }
        }
    }

    /**
     * 更多菜单
     */
    private val mMoreMenuIcons: Map<String, Int> =
        mapOf(
            "回到首页" to com.dalrevex.modulecommon.R.mipmap.icon_tag_option_home,
            "返回书架" to com.dalrevex.modulecommon.R.mipmap.icon_book_shell,
            "分享本书" to com.dalrevex.modulecommon.R.mipmap.icon_tag_option_share,
            "搜索书籍" to com.dalrevex.modulecommon.R.mipmap.icon_book_search,
            "举报本书" to com.dalrevex.modulecommon.R.mipmap.icon_tag_option_report
        )


    /**
     * 分享弹窗
     */
    private val mShareDialog: ShareDialog by lazy {
        ShareDialog(this)
    }

    /**
     * 显示更多菜单
     */
    private fun showMoreMenu() {
        // The menu is attached to the bar's right button and follows the stored night-mode flag.
        // mapOf keeps insertion order, so the key and value arrays line up: each title gets its
        // own icon.
        XPopup.Builder(this).atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(
                mMoreMenuIcons.keys.toTypedArray(),
                mMoreMenuIcons.values.toIntArray()
            ) { _, text ->
                when (text) {
                    "回到首页" -> {
                        ARouter.getInstance().build("/home/activity/main").navigation()
                    }
                    "返回书架" -> {
                        ARouter.getInstance()
                            .build("/home/activity/main")
                            .withInt("mIndex", 0)
                            .navigation()
                    }
                    "分享本书" -> {
                        // Each "分享本书" tap fetches fresh share data; the dialog opens only when the
                        // result is an ApiResponse.
                        observeResult(
                            NovelRepository.getNovelShare(mNovelId)
                        ) {
                            (it.getOrNull() as? ApiResponse<*>)?.let { body ->
                                XPopup.Builder(this)
                                    .asCustom(
                                        mShareDialog.apply {
                                            // The response data is cast to ShareNovelBean for each
                                            // of the four fields, and the novel id is added as the
                                            // last argument.
                                            ShareBean(
                                                (body.data as ShareNovelBean).title,
                                                (body.data as ShareNovelBean).content,
                                                (body.data as ShareNovelBean).link,
                                                (body.data as ShareNovelBean).image,
                                                mNovelId
                                            ).let {
                                                // The lazily created dialog is reused, and each
                                                // share replaces its mShareBean before it is shown.
                                                mShareBean = it
                                            }
                                        }
                                    )
                                    .show()
                            }
                        }
                    }
                    "搜索书籍" -> {
                        //前往搜索页面
                        ARouter.getInstance()
                            .build("/home/activity/search_index")
                            .navigation()
                    }
                    "举报本书" -> {
                        // The report page gets the novel id and the name the header currently
                        // shows, wrapped in 《》.
                        ARouter.getInstance().build("/my/activity/my_report")
                            .withString("mObjType", "novel")
                            .withInt("mObjId", mNovelId)
                            .withString("mObjContent", "《${NovelHeaderNovelDetailLayoutZsBinding.bind(binding.root).novelNameTv.text}》")
                            .navigation()
                    }
                    else -> {

                    }
                }
            }
            .show()
    }

    /**
     * 显示打赏弹窗
     */
    private fun showRewardDialog(index: Int) {
        // The dialog is built inside the block passed to MyUtils.whenLogin, so it appears only if
        // that block runs.
        MyUtils.whenLogin {
            XPopup.Builder(this@ZSNovelDetailsActivity)
                .asCustom(
                    RewardBottomDialog(this@ZSNovelDetailsActivity).apply {
                        // Each tap creates a new dialog that carries this page's novel id and the
                        // tab index chosen by the tapped view.
                        mNovelId = this@ZSNovelDetailsActivity.mNovelId
                        mIndex = index
                    }
                )
                .show()
        }
    }
}
