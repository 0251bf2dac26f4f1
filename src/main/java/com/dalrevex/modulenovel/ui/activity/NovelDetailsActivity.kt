/*
 * Shows one novel's detail page and sends its actions to other screens through ARouter paths. The
 * novel id and the mIsEnd flag arrive as route extras. mIsEnd switches between two layouts: a full
 * header with cover, intro, tags and latest chapter, or a compact one with the auto-subscribe and
 * no-trace switches. initViews observes NovelDetailModel's results, and a details result binds the
 * views and then requests same-type recommendations by the novel's type id. The also-read and
 * same-booklist sections load on their own. The shelf, auto-subscribe and no-trace controls flip
 * their selected state only inside a service callback or on a 200 response.
 */
package com.dalrevex.modulenovel.ui.activity

import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.NovelDetailsBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage as setImageUrl
import com.dalrevex.modulecommon.ui.widget.WhiteBlurTransformation
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivityDetailsBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsBooklistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsFansHonorLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderNovelDetailLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelItemSortListBinding
import com.dalrevex.modulenovel.databinding.NovelUrgeLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.NovelDetailModel
import com.dalrevex.modulenovel.ui.adapter.NovelBookListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelCommentListAdapter
import com.dalrevex.modulenovel.ui.adapter.SortHorListAdapter
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.setDrawableResource
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.ext.Present
import com.dalrevex.union_basic.utils.dp
import com.dalrevex.union_basic.ext.isNumeric
import com.dalrevex.union_basic.ext.setColorSpan as setTextColorSpan
import com.dalrevex.union_basic.ext.setSizeSpan as setTextSizeSpan
import com.dalrevex.modulecommon.R as CommonR

@Route(path = "/novel/activity/novel_details")
class NovelDetailsActivity : BaseBindingActivity<NovelActivityDetailsBinding>() {

    /**
     * Takes the request parameters and exposes the details, same-type, also-read and booklist
     * results that initViews observes.
     */
    private val novelDetailModel by viewModels<NovelDetailModel>()

    /**
     * Novel id used by the requests and navigation on this page; it stays 0 if no extra is
     * injected.
     */
    @Autowired
    @JvmField
    var mNovelId = 0//小说ID

    /**
     * True shows the compact layout: bar thumbnail and title, bottomLl2 and the two subscription
     * switches. False shows cover, intro, tags, hot value, latest chapter, bottomLl and the
     * blurred background.
     */
    @Autowired
    @JvmField
    var mIsEnd = false

    /**
     * Inflated with no parent because initData adds it to recFrame itself; alsoReadView inflates
     * the same layout again, so each panel has its own views.
     */
    private val recView by lazy {
        LayoutInflater.from(this@NovelDetailsActivity)
            .inflate(R.layout.novel_item_sort_list, null)
    }

    private val alsoReadView by lazy {
        LayoutInflater.from(this@NovelDetailsActivity)
            .inflate(R.layout.novel_item_sort_list, null)
    }

    /**
     * Page of the also-read list to request next; the readThisNovel observer moves it from 1 up to
     * 4 and back to 1.
     */
    private var page = 1

    /**
     * Type id of the current novel, stored when details arrive so the '换一换' button can reload
     * same-type recommendations.
     */
    private var recIndex = 0//同类推荐

    /**
     * Starts empty and is replaced by each moreSameRec result; a tap opens the tapped novel's
     * detail page.
     */
    private val recAdapter by lazy {
        SortHorListAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                NovelUtils.toNovelDetails(
                    data[position].novelId
                )
            }
        }
    }

    /**
     * A tap opens the booklist detail page with that item's booklistId.
     */
    private val novelBookListAdapter by lazy {
        NovelBookListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance()
                    .build("/novel/activity/book_list_detail")
                    .withInt("mBookListId", data[position].booklistId)
                    .navigation()
            }
        }
    }

    /**
     * Same click behavior as recAdapter, but it is filled from the readThisNovel results.
     */
    private val alsoReadAdapter by lazy {
        SortHorListAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                NovelUtils.toNovelDetails(
                    data[position].novelId
                )
            }
        }
    }

    /**
     * A tap opens the reply page for the tapped comment, with a CommentRequestBean marked as a
     * reply and with isOnlyAuthor set.
     */
    private val novelCommentListAdapter by lazy {
        NovelCommentListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance()
                    .build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean", CommentRequestBean(
                            mCommentId = data[position].commentId,
                            isOnlyAuthor = true,
                            isReply = true,
                            type = "type_novel_comment_reply"
                        )
                    )
                    .navigation()
            }
        }
    }

    /**
     * mapOf keeps insertion order, so keys and icons line up by index in showMenu, and positions 0
     * to 4 there follow this order; reordering the entries changes which action each row runs.
     */
    private val menuOptions = mapOf(
        "回到首页" to CommonR.mipmap.icon_tag_option_home,
        "返回书架" to CommonR.mipmap.icon_book_shell,
        "分享本书" to CommonR.mipmap.icon_tag_option_share,
        "搜索书籍" to CommonR.mipmap.icon_book_search,
        "举报本书" to CommonR.mipmap.icon_tag_option_report
    )
    /**
     * Created once and reused; showMenu sets mShareBean before each show.
     */
    private val shareDialog by lazy {
        ShareDialog(this)
    }

    /**
     * The details observer triggers the same-type request, so same-type recommendations load only
     * after a details result succeeds.
     */
    override fun initViews() {
        super.initViews()
        showLoading()
        novelDetailModel.setNovelDetailParams(mNovelId)
        handleResultWith(novelDetailModel.novelDetail, true) {
            // A failed result gives null from getOrNull, so the block is skipped: nothing is
            // bound, recIndex stays as it was and no same-type request is made.
            it.getOrNull()?.let { novel ->
                if (mIsEnd) {
                    // In the compact layout no blurred cover is loaded into topBgImage; otherwise
                    // the cover is blurred with radius 15 and the stored night-skin flag.
                    Otherwise
                } else {
                    //背景模糊图
                    Present(
                        Glide.with(this)
                            .load(UrlPrefix.IMAGE_URL + novel.data.novelCover)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    WhiteBlurTransformation(
                                        15,
                                        StorageUtil.getBoolean(
                                            "skin_model_night",
                                            false
                                        )
                                    )
                                )
                            )
                            .into(binding.topBgImage)
                    )
                }
                //小说详情
                bindNovelDetails(binding, novel.data)

                //同类推荐
                recIndex = novel.data.typeId
                // Same-type recommendations are keyed by the type id; the moreSameRec observer
                // below fills recAdapter.
                novelDetailModel.setMoreSameRecId(recIndex)
            }
        }
        // setList replaces the whole list, so each '换一换' press swaps in a new set instead of
        // appending.
        handleResult(novelDetailModel.moreSameRec, false) {
            it.getOrNull()?.let { record ->
                recAdapter.setList(record.data.toMutableList())
            }
        }
        // The first also-read request uses page 1; later ones come from the '换一换' button with the
        // page this observer leaves.
        novelDetailModel.setReadThisNovelParams(mNovelId, page)
        handleResult(novelDetailModel.readThisNovel, false) {
            it.getOrNull()?.let { record ->
                page = if (page < 4 && record.data.list.size >= 4) {
                    page.plus(1)
                } else {
                    1
                }
                // The current list is shown either way; page affects only the next request.
                alsoReadAdapter.setList(record.data.list)
            }
        }
        //同书单
        novelDetailModel.setBookshelfListParams(mNovelId, 1, 3)
        // The title and 'more' link are hidden when the list is null or empty; the adapter still
        // receives that list.
        handleResult(novelDetailModel.bookshelfList, false) {
            it.getOrNull()?.let { record ->
                val novelDetailsBooklistLayoutBinding =
                    NovelDetailsBooklistLayoutBinding.bind(binding.root)
                novelDetailsBooklistLayoutBinding.booklistTitleTv.visibility =
                    if (!record.data.list.isNullOrEmpty())
                        View.VISIBLE
                    else
                        View.GONE
                novelDetailsBooklistLayoutBinding.booklistMoreTv.visibility =
                    if (!record.data.list.isNullOrEmpty())
                        View.VISIBLE
                    else
                        View.GONE
                novelBookListAdapter.setList(record.data.list)
            }
        }
    }

    /**
     * Sets static text, the mIsEnd-dependent visibility, listeners and the two recommendation
     * panels without waiting for data. Listeners that need the novel bean are set later in
     * bindNovelDetails.
     */
    override fun initData() {
        applyTopInsetImmersive(binding.barView)
        binding.novelCommentNumberTv.text =
            "*本作品由" + CommonBean.getSiteName() + "进行电子制作与发行"

        // Exactly one of bottomLl2 and bottomLl is visible, chosen by mIsEnd.
        binding.bottomLl2.visibility =
            if (mIsEnd) View.VISIBLE else View.GONE
        binding.bottomLl.visibility =
            if (!mIsEnd) View.VISIBLE else View.GONE

        // The bar thumbnail is sized to 30 by 40 dp, and the edited params are assigned back so
        // the view picks them up.
        val leftImage = binding.barView.mLeftImage
        leftImage.layoutParams.run {
            width = 30.dp
            height = 40.dp
            leftImage.layoutParams = this
        }
        // In the full layout the bar thumbnail and title start hidden and the scroll listener
        // reveals them; in the compact layout they stay visible.
        leftImage.visibility = if (mIsEnd) View.VISIBLE else View.GONE

        binding.barView.mLeftTv.gravity = Gravity.LEFT
        binding.barView.mLeftTv.visibility = if (mIsEnd) View.VISIBLE else View.GONE

        // Each header part shown here for the full layout is hidden in the compact one, and the
        // two switches below appear only in the compact one.
        val contentBinding = NovelHeaderNovelDetailLayoutBinding.bind(binding.root)
        contentBinding.novelCoverIfv.visibility = if (!mIsEnd) View.VISIBLE else View.GONE
        contentBinding.novelInfoQll.visibility = if (!mIsEnd) View.VISIBLE else View.GONE
        contentBinding.infoTv.visibility = if (!mIsEnd) View.VISIBLE else View.GONE
        contentBinding.novelNewChapterItemview.visibility = if (!mIsEnd) View.VISIBLE else View.GONE
        contentBinding.novelTagNtv.visibility = if (!mIsEnd) View.VISIBLE else View.GONE

        contentBinding.autoCst.visibility = if (mIsEnd) View.VISIBLE else View.GONE
        contentBinding.wuhenCst.visibility = if (mIsEnd) View.VISIBLE else View.GONE

        // Both switches pass the clicked view, so the handlers read and flip its selected state.
        contentBinding.autoCst.setOnClickListener {
            toggleAutoOrder(it)
        }
        contentBinding.wuhenCst.setOnClickListener {
            toggleNoTrace(it)
        }


        // The bar's right icon opens the option list attached to mRightIbtn.
        binding.barView.setOnRightSrcViewClickListener {
            showMenu()
        }

        // Opens the main screen with mIndex 0, the same target as the menu's second entry.
        binding.backshelfBtn.setOnClickListener {
            ARouter.getInstance()
                .build("/home/activity/main")
                .withInt("mIndex", 0)
                .navigation()
        }

        // Both frames hold a copy of the same row layout, told apart by the titles set below.
        binding.recFrame.addView(recView)
        binding.alsoReadFrame.addView(alsoReadView)

        val recNovelBinding = NovelItemSortListBinding.bind(recView)
        recNovelBinding.sortTitleTv.text = "同类推荐"
        recNovelBinding.sortMoreTv.text = "换一换"
        recNovelBinding.sortMoreTv.setDrawableResource(R.mipmap.novel_change_icon, 0)
        // Reloads with the stored type id; before details arrive recIndex is still 0.
        recNovelBinding.sortMoreTv.setOnClickListener {
            novelDetailModel.setMoreSameRecId(recIndex)
        }
        recNovelBinding.sortRv.setPadding(
            10.dp,
            10.dp,
            10.dp,
            10.dp
        )
        // Four columns, the same count as the threshold of 4 used when advancing page.
        recNovelBinding.sortRv.layoutManager = GridLayoutManager(this@NovelDetailsActivity, 4)
        recNovelBinding.sortRv.adapter = recAdapter

        val alsoReadNovelBinding = NovelItemSortListBinding.bind(alsoReadView)
        alsoReadNovelBinding.sortTitleTv.text = "看过此书的人还看过"
        alsoReadNovelBinding.sortMoreTv.text = "换一换"
        alsoReadNovelBinding.sortMoreTv.setDrawableResource(R.mipmap.novel_change_icon, 0)
        // Requests the page left by the last response, which the readThisNovel observer then
        // advances or resets.
        alsoReadNovelBinding.sortMoreTv.setOnClickListener {
            novelDetailModel.setReadThisNovelParams(mNovelId, page)
        }

        alsoReadNovelBinding.sortRv.setPadding(
            10.dp,
            10.dp,
            10.dp,
            10.dp
        )
        alsoReadNovelBinding.sortRv.layoutManager = GridLayoutManager(this@NovelDetailsActivity, 4)
        alsoReadNovelBinding.sortRv.adapter = alsoReadAdapter

        val novelDetailsBooklistLayoutBinding =
            NovelDetailsBooklistLayoutBinding.bind(binding.root)
        // Opens the full booklist screen with mType 1 and this novel's id.
        novelDetailsBooklistLayoutBinding.booklistMoreTv.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/book_list")
                .withInt("mType", 1)
                .withInt("mNovelId", mNovelId)
                .navigation()
        }
        novelDetailsBooklistLayoutBinding.recyclerView.layoutManager =
            LinearLayoutManager(this@NovelDetailsActivity)
        novelDetailsBooklistLayoutBinding.recyclerView.adapter = novelBookListAdapter

        val novelHeaderNovelDetailLayoutBinding =
            NovelHeaderNovelDetailLayoutBinding.bind(binding.root)
        // The header counters and the urge panel open the same reward dialog with an index, paired
        // by these buttons: 0 recommend, 1 month, 2 reward, 3 gift, 4 urge.
        novelHeaderNovelDetailLayoutBinding.recommend.setOnClickListener {
            showRewardDialog(0)
        }
        novelHeaderNovelDetailLayoutBinding.month.setOnClickListener {
            showRewardDialog(1)
        }
        novelHeaderNovelDetailLayoutBinding.urge.setOnClickListener {
            showRewardDialog(4)
        }

        val novelUrgeLayoutBinding = NovelUrgeLayoutBinding.bind(binding.root)
        novelUrgeLayoutBinding.novelToRecommondTv.setOnClickListener { showRewardDialog(0) }
        novelUrgeLayoutBinding.novelToMonthTv.setOnClickListener { showRewardDialog(1) }
        novelUrgeLayoutBinding.novelToRewardTv.setOnClickListener { showRewardDialog(2) }
        novelUrgeLayoutBinding.novelToGiftTv.setOnClickListener { showRewardDialog(3) }
        novelUrgeLayoutBinding.novelUrgeLayout.setOnClickListener { showRewardDialog(4) }

        // Tints the listen button's start drawable with the primary color.
        binding.listenerTv.compoundDrawables[0].setTint(
            UnionColorUtils.getColor(CommonR.color.common_colorPrimary)
        )
        binding.listenerTv.setOnClickListener { openListenMode(it) }

        (binding.addshelfTv.compoundDrawables[0] as? StateListDrawable)?.getStateDrawable(1)
            ?.setTint(
                UnionColorUtils.getColor(CommonR.color.common_colorPrimary)
            )
        // The top shelf button only adds to the shelf; see toggleBookshelfFromTop. The tint above
        // reaches only state drawable 1, and the as? cast skips it when the drawable is not a
        // StateListDrawable.
        binding.addshelfTv.setOnClickListener {
            toggleBookshelfFromTop(it)
        }

        binding.toReadBtn.setOnClickListener { openNovelRead(it) }

        novelHeaderNovelDetailLayoutBinding.novelNewChapterItemview.setBackgroundColor(
            UnionColorUtils.getColor(CommonR.color.common_bg_color)
        )
        // The hot value is hidden in the compact layout.
        novelHeaderNovelDetailLayoutBinding.hotItemView.visibility =
            if (mIsEnd) View.GONE else View.VISIBLE
        // mutate() before setTint keeps the tint off other views that share this drawable's state.
        novelHeaderNovelDetailLayoutBinding.hotItemView.background.mutate().setTint(
            UnionColorUtils.getColor(CommonR.color.common_translucent_black)
        )

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the bar
        // thumbnail and title stay hidden in the full layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (mIsEnd) {
                    Otherwise
                } else {
                    // the small cover and title in the bar appear once the header is scrolled away
                    binding.barView.mLeftImage.visibility =
                        if (scrollY > 80.dp) View.VISIBLE else View.GONE
                    binding.barView.mLeftTv.visibility =
                        if (scrollY > 80.dp) View.VISIBLE else View.GONE
                    Present(Unit)
                }
            }
        }
    }

    /**
     * Builds the dialog inside the block passed to MyUtils.whenLogin; the dialog gets this novel's
     * id and the index of the tapped control.
     */
    private fun showRewardDialog(index: Int) {
        MyUtils.whenLogin {
            XPopup.Builder(this@NovelDetailsActivity).asCustom(
                RewardBottomDialog(this@NovelDetailsActivity).apply {
                    mNovelId = this@NovelDetailsActivity.mNovelId
                    mIndex = index
                }).show()
        }
    }

    /**
     * Shows a list popup attached to the bar's right button, dark when the stored night-skin flag
     * is set; the tapped position picks the action.
     */
    private fun showMenu() {
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(menuOptions.keys.toTypedArray(), menuOptions.values.toIntArray()) { position, _ ->
                when (position) {
                    // Opens the main screen without an index extra.
                    0 -> {
                        ARouter.getInstance().build("/home/activity/main").navigation()
                    }

                    // Opens the main screen with mIndex 0.
                    1 -> {
                        ARouter.getInstance().build("/home/activity/main").withInt("mIndex", 0).navigation()
                    }

                    2 -> {
                        // Share data is fetched on each tap; on failure getOrNull is null and no
                        // dialog appears.
                        handleResult(NovelRepository.getNovelShare(mNovelId)) {
                            it.getOrNull()?.let { response ->
                                val popupBuilder = XPopup.Builder(this)
                                // The reused dialog gets a new ShareBean before each show, so it
                                // shows this response's data.
                                shareDialog.mShareBean = ShareBean(
                                    response.data.title,
                                    response.data.content,
                                    response.data.link,
                                    response.data.image,
                                    mNovelId
                                )
                                popupBuilder
                                    .asCustom(shareDialog)
                                    .show()
                            }
                        }
                    }

                    3 -> {
                        ARouter.getInstance().build("/home/activity/search_index").navigation()
                    }

                    // The report text is the name in the header at tap time, wrapped in 《》.
                    4 -> {
                        val contentBinding =
                            NovelHeaderNovelDetailLayoutBinding.bind(binding.root)
                        ARouter.getInstance()
                            .build("/my/activity/my_report")
                            .withString("mObjType", "novel")
                            .withInt("mObjId", mNovelId)
                            .withString("mObjContent", "《" + contentBinding.name.text + "》")
                            .navigation()
                    }
                }
            }
            .show()
    }

    //小说详情
    private fun bindNovelDetails(binding: NovelActivityDetailsBinding, novel: NovelDetailsBean) {
        // Runs on every details result, and each listener set below replaces the earlier one on
        // the same view.
        binding.barView.mLeftImage.setImageUrl(this, novel.novelCover)
        val title = novel.novelName + "\n" + novel.typeName + " " + novel.secondTypeName
        // The span starts at the newline after the name, so only the type line is small and gray.
        // Example: name 'ABCD' with types 'A' and 'B' gives 'ABCD\nA B', length 8, range 4..8.
        binding.barView.mLeftTv.text = title
            .setTextSizeSpan(
                IntRange(novel.novelName.length, title.length),
                12.dp
            )
            .setTextColorSpan(
                IntRange(novel.novelName.length, title.length),
                UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
            )

        val contentBinding = NovelHeaderNovelDetailLayoutBinding.bind(binding.root)
        // The top button is selected when the book is on the shelf; addshelfBtn below uses the
        // opposite meaning.
        binding.addshelfTv.isSelected = novel.isShelf
        binding.addshelfTv.text = if (novel.isShelf) {
            "已在书架"
        } else {
            "加入书架"
        }
        contentBinding.novelCoverIfv.setImageUrl(this@NovelDetailsActivity, novel.novelCover)
        contentBinding.name.text = novel.novelName
        contentBinding.author.text = novel.novelAuthor
        // autoCst is on when autoSubscribe is 1. wuhenCst is on when isPopup is 0, so its state is
        // the inverse of the popup flag.
        contentBinding.autoCst.isSelected = novel.autoSubscribe == 1
        contentBinding.wuhenCst.isSelected = novel.isPopup == 0
        contentBinding.author.setOnClickListener {
            ARouter.getInstance()
                .build("/my/activity/author_index")
                .withInt("mUserId", novel.userId)
                .navigation()
        }
        // Joins type, subtype, sale status and progress text with ' | '.
        contentBinding.state.text = novel.typeName + " | " + novel.secondTypeName + " | " +
                UnionDataFormatUtil.getGoodsStatusText(
                    novel.novelSignId, novel.novelSell
                ) + " | " + UnionDataFormatUtil.getAuditStatusText(novel.novelProcess)

        // Styles the hot item's label and value on each bind.
        contentBinding.hotItemView.textView.run {
            text = "作品热度"
            textSize = 12f
            setDrawableResource(R.mipmap.novel_hot_icon, 2)
            compoundDrawablePadding = 5.dp
            setTextColor(UnionColorUtils.getColor(CommonR.color.common_white))
        }
        contentBinding.hotItemView.detailTextView.run {
            visibility = View.VISIBLE
            setTextColor(UnionColorUtils.getColor(CommonR.color.common_white))
            textSize = 16f
            paint.isFakeBoldText = true
            text = novel.novelHotvalue.toString()
        }

        // Formats the word count with the progress text as its suffix.
        contentBinding.wordNumber.text = UnionDataFormatUtil.formatCountWithUnitSuffix(
            novel.novelWordnumber,
            UnionDataFormatUtil.getAuditStatusText(novel.novelProcess),
            UnionColorUtils.getColor(
                CommonR.color.common_title_gray_color
            )
        )
        contentBinding.recommend.text = UnionDataFormatUtil.formatCountWithSuffix(
            novel.recTicket,
            "推荐",
            UnionColorUtils.getColor(
                CommonR.color.common_title_gray_color
            )
        )
        contentBinding.month.text = UnionDataFormatUtil.formatCountWithSuffix(
            novel.monthTicket,
            "月票",
            UnionColorUtils.getColor(
                CommonR.color.common_title_gray_color
            )
        )
        // urgenum is a string, and a non-numeric value shows as 0.
        contentBinding.urge.text = UnionDataFormatUtil.formatCountWithSuffix(
            if (novel.urgenum.isNumeric()) novel.urgenum.toInt() else 0,
            "催更",
            UnionColorUtils.getColor(
                CommonR.color.common_title_gray_color
            )
        )
        contentBinding.infoTv.setFormatContent(novel.novelInfo)
        // Tags come as one comma-separated string: 'a,b' becomes ['a','b'], and null gives an
        // empty list.
        contentBinding.novelTagNtv.setTagList(novel.novelTags?.split(",") ?: emptyList())
        // The whole row opens the chapter index; the detail text below also passes mChapterId for
        // the latest chapter.
        contentBinding.novelNewChapterItemview.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/chapter_mark_index")
                .withInt("mBookId", novel.novelId)
                .navigation()
        }
        contentBinding.novelNewChapterItemview.textView.run {
            text = "目录"
            textSize = 18f
            setTextColor(UnionColorUtils.getColor(CommonR.color.common_title_color))
        }
        contentBinding.novelNewChapterItemview.detailTextView.run {
            textSize = 13f
            visibility = View.VISIBLE
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(UnionColorUtils.getColor(CommonR.color.common_colorPrimary))
            // The gray span starts at index 0 on the '连载至' prefix, so the chapter name after it
            // keeps the primary color.
            text = "连载至 ${novel.novelNewcname}".setTextColorSpan(
                IntRange(0, 3),
                UnionColorUtils.getColor(CommonR.color.common_title_gray_color)
            )
            // The start drawable is the VIP icon only when novelNewcidIspay is 1, otherwise
            // resource 0 is passed; the end drawable is the gray arrow.
            setDrawableResource(if (novel.novelNewcidIspay == 1) R.mipmap.chapter_vip_icon else 0, 0)
            setDrawableResource(CommonR.mipmap.arrow_right_gray, 2)
            compoundDrawablePadding = 5.dp
            setOnClickListener {
                ARouter.getInstance()
                    .build("/novel/activity/chapter_mark_index")
                    .withInt("mBookId", novel.novelId)
                    .withInt("mChapterId", novel.novelNewcid)
                    .navigation()
            }
        }

        //热门评论
        val novelDetailsCommentlistLayoutBinding =
            NovelDetailsCommentlistLayoutBinding.bind(binding.root)
        novelDetailsCommentlistLayoutBinding.commentRecyclerView.layoutManager =
            LinearLayoutManager(this@NovelDetailsActivity)
        novelDetailsCommentlistLayoutBinding.commentRecyclerView.adapter = novelCommentListAdapter
        // The list size is passed as the total count for the hot comments.
        novelCommentListAdapter.setListPageData(
            novel.commentlist,
            novel.commentlist.size,
            true
        )
        novelDetailsCommentlistLayoutBinding.moreCommentTv.text =
            "更多书评 (" + novel.novelCommentNumber + ")"

        // Goes through moreCommentTv's listener; callOnClick looks up the listener at tap time, so
        // setting it just below is enough.
        novelDetailsCommentlistLayoutBinding.writeCommentIbtn.setOnClickListener {
            novelDetailsCommentlistLayoutBinding.moreCommentTv.callOnClick()
        }

        // The comment index gets the cover, title, type line, latest chapter name and novel id.
        novelDetailsCommentlistLayoutBinding.moreCommentTv.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/activity_book_comment_index")
                .withString("mCoverUrl", novel.novelCover)
                .withString("mTitle", novel.novelName)
                .withString("mType", novel.typeName + " | " + novel.secondTypeName)
                .withString("mUpdate", novel.novelNewcname)
                .withInt("mId", novel.novelId)
                .navigation()
        }

        //荣誉 粉丝榜 催更
        val novelDetailsFansHonorLayoutBinding =
            NovelDetailsFansHonorLayoutBinding.bind(binding.root)
        // The navigate helpers ignore the passed view and use mNovelId.
        novelDetailsFansHonorLayoutBinding.honorlistTv.setOnClickListener { navigateToHonorIndex(it) }
        novelDetailsFansHonorLayoutBinding.fanslistTv.setOnClickListener { navigateToFansList(it) }
        novelDetailsFansHonorLayoutBinding.urgelistTv.setOnClickListener {
            navigateToUrgeList(it, novel)
        }

        // The honor, top-fan and top-urger blocks are filled only when their field is non-null; a
        // null field leaves those views unchanged.
        novel.medal?.let {
            novelDetailsFansHonorLayoutBinding.novelHonorCurrentTv.visibility = View.VISIBLE
            // medalName.length is the index of the newline, so the span styles only the count
            // line.
            val medalText = it.medalName + "\n" + it.number + "个荣誉"
            novelDetailsFansHonorLayoutBinding.novelHonorCurrentTv.text = medalText.setTextSizeSpan(
                IntRange(it.medalName.length, medalText.length),
                12.dp
            ).setTextColorSpan(
                IntRange(it.medalName.length, medalText.length),
                UnionColorUtils.getColor(CommonR.color.common_title_gray_color2)
            )
            novelDetailsFansHonorLayoutBinding.novelHonorCurrentIv.setImageUrl(this, it.medalImg)
        }
        novel.firstfans?.let {
            novelDetailsFansHonorLayoutBinding.fansCrownIv.visibility = View.VISIBLE
            novelDetailsFansHonorLayoutBinding.fansAvatarIv.visibility = View.VISIBLE
            // '粉丝榜' is 3 characters, so index 3 is the newline. Example: a 3-character count gives
            // size 7 and range 3..7.
            val text = "粉丝榜\n" + UnionDataFormatUtil.formatCount(it.fansExp)
            val size = text.length
            novelDetailsFansHonorLayoutBinding.fanslistTv.text = text.setTextSizeSpan(
                IntRange(3, size),
                12.dp
            ).setTextColorSpan(
                IntRange(3, size),
                UnionColorUtils.getColor(
                    CommonR.color.common_title_gray_color
                )
            )
            novelDetailsFansHonorLayoutBinding.fansAvatarIv.setImageUrl(this, it.userHead)
        }
        novel.firsturge?.let {
            novelDetailsFansHonorLayoutBinding.urgeCrownIv.visibility = View.VISIBLE
            novelDetailsFansHonorLayoutBinding.urgeAvatarIv.visibility = View.VISIBLE
            // Same layout as the fan block: index 3 is the newline after '催更榜'.
            val text = "催更榜\n" + UnionDataFormatUtil.formatCount(it.number)
            val size = text.length
            novelDetailsFansHonorLayoutBinding.urgelistTv.text = text.setTextSizeSpan(
                IntRange(3, size),
                12.dp
            ).setTextColorSpan(
                IntRange(3, size),
                UnionColorUtils.getColor(
                    CommonR.color.common_title_gray_color
                )
            )
            novelDetailsFansHonorLayoutBinding.urgeAvatarIv.setImageUrl(this, it.userHead)
        }

        // Each background is mutated before tinting, so the tint stays on these views.
        novelDetailsFansHonorLayoutBinding.honorlistTv.background.mutate()
            .setTint(
                UnionColorUtils.getColor(
                    CommonR.color.common_colorPrimary_light
                )
            )
        novelDetailsFansHonorLayoutBinding.fanslistTv.background.mutate().setTint(
            UnionColorUtils.getColor(CommonR.color.common_yellow_light_color)
        )
        novelDetailsFansHonorLayoutBinding.urgelistTv.background.mutate().setTint(
            UnionColorUtils.getColor(CommonR.color.common_yellow_light_color)
        )

        // Selected here means not on the shelf, which is the inverse of addshelfTv, and the text
        // shows '加入书架'.
        binding.addshelfBtn.isSelected = !novel.isShelf
        binding.addshelfBtn.text = if (!novel.isShelf) "加入书架" else "已在书架"
        binding.addshelfBtn.setOnClickListener {
            // Not selected means the book is on the shelf, so the tap removes it; the id goes as a
            // string here and as an Int to joinBookshelf.
            if (!binding.addshelfBtn.isSelected)
                NovelUtils.novelService.removeBookShelf(mNovelId.toString()) {
                    // State and text flip only in the service callback. Example: on the shelf (not
                    // selected, '已在书架'); after removal it is selected and reads '加入书架'.
                    binding.addshelfBtn.isSelected = !binding.addshelfBtn.isSelected
                    binding.addshelfBtn.text = if (!binding.addshelfBtn.isSelected) {
                        "已在书架"
                    } else {
                        "加入书架"
                    }
                }
            else {
                // Selected means not on the shelf, so the tap adds it, and the callback flips back
                // to '已在书架'.
                NovelUtils.novelService.joinBookshelf(mNovelId) {
                    binding.addshelfBtn.isSelected = !binding.addshelfBtn.isSelected
                    binding.addshelfBtn.text = if (!binding.addshelfBtn.isSelected) {
                        "已在书架"
                    } else {
                        "加入书架"
                    }
                }
            }
        }
    }

    private fun navigateToHonorIndex(it: View) {
        ARouter.getInstance()
            .build("/novel/activity/honor_index")
            .withInt("mNovelId", mNovelId)
            .navigation()
    }

    private fun navigateToFansList(it: View) {
        ARouter.getInstance()
            .build("/novel/activity/fans_list")
            .withInt("mNovelId", mNovelId)
            .navigation()
    }

    /**
     * Passes the VIP word count and urge count strings to the urge list as they are.
     */
    private fun navigateToUrgeList(
        it: View,
        novel: NovelDetailsBean,
    ) {
        ARouter.getInstance()
            .build("/novel/activity/urge_list")
            .withInt("mNovelId", mNovelId)
            .withString("mVipWordNumber", novel.vipwordnum)
            .withString("mUrgenum", novel.urgenum)
            .navigation()
    }

    /**
     * Sends the target state: 1 when the switch is off, 0 when it is on. The toast is chosen from
     * the state before the flip. Only code 200 flips the view; a null or other response leaves it
     * unchanged.
     */
    private fun toggleAutoOrder(it: View) {
        NovelRepository
            .changeNovelAutoSubscribe(mNovelId.toString(), if (!it.isSelected) 1 else 0)
            .observe(this) { result ->
                val response = result.getOrNull()
                if (response != null && response.code == 200) {
                    showToast(if (it.isSelected) {
                        "关闭自动追订"
                    } else {
                        "开启自动订阅"
                    })
                    it.isSelected = !it.isSelected
                    Present(Unit)
                } else {
                    Otherwise
                }
            }
    }

    /**
     * Sends the new popup flag, the inverse of the switch: selected (no-trace on, isPopup 0) sends
     * 1 to turn it off, and unselected sends 0. Only code 200 flips the switch.
     */
    private fun toggleNoTrace(it: View) {
        NovelRepository.changePopup(
            mNovelId.toString(),
            if (it.isSelected) 1 else 0
        ).observe(this) { result ->
            val response = result.getOrNull()
            if (response != null && response.code == 200) {
                showToast(if (it.isSelected) {
                    "关闭无痕订阅"
                } else {
                    "开启无痕订阅"
                })
                it.isSelected = !it.isSelected
                Present(Unit)
            } else {
                Otherwise
            }
        }
    }

    /**
     * Adds only. When the button is already selected the tap does nothing, and removal is left to
     * addshelfBtn. The callback marks it selected with '已在书架'.
     */
    private fun toggleBookshelfFromTop(it: View) {
        if (binding.addshelfTv.isSelected) {
            Otherwise
        } else {
            NovelUtils.novelService.joinBookshelf(mNovelId) {
                binding.addshelfTv.isSelected = true
                binding.addshelfTv.text = "已在书架"
            }
            Present(Unit)
        }
    }

    /**
     * Opens the reader for mNovelId; openListenMode uses the same route with mListen set to true.
     */
    private fun openNovelRead(it: View) {
        ARouter.getInstance()
            .build("/novel/activity/novel_read")
            .withInt("mNid", mNovelId)
            .navigation()
    }

    private fun openListenMode(it: View) {
        ARouter.getInstance()
            .build("/novel/activity/novel_read")
            .withInt("mNid", mNovelId)
            .withBoolean("mListen", true)
            .navigation()
    }

}
