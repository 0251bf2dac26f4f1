/*
 * Shows one column article, chosen by mArticleId, as the header view of a paged comment list, with
 * a bottom bar of like, collect and comment counters and a title bar that changes with scrolling.
 * loadAll requests the article detail, the reward list and comment page 1. The observers
 * registered in initViews route each result into the header views, the bottom counters or the
 * comment list. initData wires the clicks, the scroll listener that shows a sticky copy of the
 * comment sort bar, and the two sort radio groups, which keep each other in step. The current sort
 * lives in sortField and sortOrder, and loadComments reads it on every page request.
 */
package com.dalrevex.module_column.ui.activity

import android.annotation.SuppressLint
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnActivityArticleDetailBinding
import com.dalrevex.module_column.databinding.ColumnArticleDetailHeaderLayoutBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnArticleDetailModel
import com.dalrevex.module_column.ui.adapter.ColumnCommentListAdapter
import com.dalrevex.module_column.ui.dialog.ColumnRewardBottomDialog
import com.dalrevex.module_column.ui.dialog.ColumnSubBottomDialog
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.WhiteBlurTransformation
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.module_column.bean.ArticleDetailBean
import com.dalrevex.module_column.bean.BookListBean
import com.dalrevex.module_column.bean.NovelBean
import com.dalrevex.modulenovel.ui.dialog.*
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.utils.StringUtils
import kotlin.math.abs

@Route(path = "/column/activity/column_article_detail")
class ColumnArticleDetailActivity : BaseBindingActivity<ColumnActivityArticleDetailBinding>() {
    /**
     * Set from the route's "mArticleId" extra once ARouter injection runs, and 0 until then. Every
     * request and dialog in this class passes this value.
     */
    @JvmField @Autowired var mArticleId: Int = 0
    private val viewModel by viewModels<ColumnArticleDetailModel>()
    /**
     * The defaults match the "new" sort option (created_at, desc). Only the header sort group's
     * listener changes these two fields.
     */
    private var sortField: String = "created_at"
    private var sortOrder: String = "desc"

    /**
     * Built on first use. The dialogs below are single lazy instances reused on every open, so
     * each path assigns mCommentSendBlock again before calling show.
     */
    private val commentAdapter by lazy {
        ColumnCommentListAdapter().apply {
            // Page requests from the list go through loadComments, so later pages use the same
            // sort as page 1.
            setLoadPageBlock { loadComments(it) }
            setOnItemClickListener { adapter, _, position ->
                val commentItemBean = adapter.data[position] as CommentItemBean
                XPopup.Builder(context)
                    .asCustom(commentInputDialog.apply {
                        mUserName = commentItemBean.resolveUserNickname()
                        // Reply path: the clicked comment's id is passed as the fourth argument,
                        // so the new text is sent as a reply to that comment.
                        mCommentSendBlock = { content, imagePath, _, _ ->
                            viewModel.addComment(this@ColumnArticleDetailActivity.mArticleId, content, imagePath, commentItemBean.id)
                        }
                    })
                    .show()
            }
            // Edit path: the dialog is prefilled with the existing text and images. The image list
            // is copied into a new mutable list, so changes made in the dialog do not touch the
            // adapter's list.
            setEditCommentBlock { commentContent: String, img: List<String>, commentId: Int, _: Int ->
                XPopup.Builder(context)
                    .asCustom(commentInputDialog.apply {
                        mContent = commentContent
                        mImagePathList = img.toMutableList()
                        this.commentId = commentId
                        // The parent argument is null here and the dialog's commentId, set just
                        // above, goes in as the fifth argument, so the request targets the edited
                        // comment.
                        mCommentSendBlock = { content, imagePath, _, dialogCommentId ->
                            viewModel.addComment(this@ColumnArticleDetailActivity.mArticleId, content, imagePath, null, dialogCommentId)
                        }
                    })
                    .show()
            }
            // Only the position is forwarded. The result arrives through deleteCommentData, which
            // reloads page 1.
            setDeleteCommentBlock { position: Int, _: Int -> viewModel.deleteComment(position) }
        }
    }

    /**
     * Created once, on first show, and bound to this activity. showRewardDialog refreshes its
     * fields before each open.
     */
    private val rewardDialog by lazy { ColumnRewardBottomDialog(this) }
    private val subBottomDialog by lazy { ColumnSubBottomDialog(this) }
    private val commentInputDialog by lazy { CommentInputDialog(this) }
    /**
     * Inflated without a parent. Each call to
     * ColumnArticleDetailHeaderLayoutBinding.bind(headerView) looks up children of this same view,
     * so all those bindings point at the same widgets.
     */
    private val headerView by lazy { LayoutInflater.from(this).inflate(R.layout.column_article_detail_header_layout, null) }

    /**
     * mapOf keeps insertion order, so the keys and values arrays in showMoreMenu line up, and the
     * click positions 0, 1 and 2 there follow the order of these entries.
     */
    private val sortOptions by lazy {
        mapOf<String, Int>(
            "专栏首页" to CommonR.mipmap.icon_column_option_home,
            "社区首页" to CommonR.mipmap.icon_column_option_community,
            "举报" to CommonR.mipmap.icon_tag_option_report
        )
    }

    /* ---------------- 数据绑定 ---------------- */
    /**
     * 根据 ArticleDetailBean 填充界面
     */
    @SuppressLint("SetTextI18n")
    private fun bindArticleData(headerBinding: ColumnArticleDetailHeaderLayoutBinding, article: ArticleDetailBean) {
        // Assigned once inside the apply block below and read only there.
        val likeStatus: Int

        // 底部按钮
        binding.bottomLayout.apply {

            // Counts are shown as plain integers because the likeData and collectData observers
            // parse this text back with toInt.
            comment.text = article.commentCount.toString()
            like.text = article.likeCount.toString()
            likeStatus = article.likeStatus
            // Selected means the article is liked (status 1). The like click sends 2 while it is
            // selected and 1 otherwise.
            like.isSelected = likeStatus == 1
            collectionTv.isSelected = article.collectStatus == 1
            collectionTv.text = article.collectCount.toString()
        }

        // 标题栏
        binding.barView.apply {
            // A 26dp square with a 13dp corner radius makes the title bar avatar a circle.
            mLeftImage.apply {
                setRound(DensityUtils.dp2pxF(13f))
                val lp = layoutParams
                lp.width = DensityUtils.dp2px(26)
                lp.height = DensityUtils.dp2px(26)
                layoutParams = lp
                loadImage(this@ColumnArticleDetailActivity, article.userAvatar)
            }
            // The title bar follow button reuses the layout's text view, restyled here as a padded
            // 26dp-tall pill.
            mLeftTv.apply {
                val layoutParams = layoutParams
                layoutParams.height = DensityUtils.dp2px(26)
                setLayoutParams(layoutParams)
                setMargins(DensityUtils.dp2px(10))
                setTextColor(UnionColorUtils.getColor(CommonR.color.common_white))
                setPadding(DensityUtils.dp2px(10), DensityUtils.dp2px(3), DensityUtils.dp2px(10), DensityUtils.dp2px(3))
                setBackgroundResource(CommonR.drawable.common_selector_primary_gray_bg)

                // Delegates to the header's follow button, so both controls share one request path
                // and one state update.
                setOnClickListener { headerBinding.attentionTv.callOnClick() }
            }
        }

        // 头部 Header
        headerBinding.let { header ->
            // 背景模糊
            Glide.with(this)
                .asBitmap()
                .load(UrlPrefix.IMAGE_PREFIX + article.cover)
                .apply(RequestOptions.bitmapTransform(WhiteBlurTransformation(0, 0x50000000)))
                .into(header.background)

            header.articleTitle.text = article.title
            // For articleCount 12 and followCount 300 this yields "12篇文章 · 300关注 ".
            header.columnInfo.text = article.articleCount.toString() + "篇文章 · " + article.followCount + "关注 "
            header.columnTitle.setOnClickListener {
                ARouter
                    .getInstance()
                    .build("/column/activity/column_detail")
                    .withInt("mColumnId", article.columnId).navigation()
            }
            header.authorAvatarCav.setAvatar(article.userId, article.userAvatar)
            header.authorName.text = article.userNickname
            // The span range runs from 0 to the number of digits. For rewardCount 25 the text is
            // "25次打赏" and the range is 0..2, which covers the count.
            header.rewardCount.text =
                StringUtils.colorSpan("${article.rewardCount}次打赏",
                    (0..article.rewardCount.toString().length),
                    UnionColorUtils.getColor(CommonR.color.common_colorPrimary))


            // 头像、昵称、时间
            header.headerCav.setAvatar(article.userId, article.userAvatar)
            header.author.text = article.userNickname
            // createdTime is in seconds. Multiplying by the Long 1000L converts it to milliseconds
            // in Long arithmetic, which avoids Int overflow.
            header.time.text = TimeUtils.millis2String(article.createdTime * 1000L)
            // Updates the header button and the title bar button together. Selected is the inverse
            // of following, so the "+关注" state is the selected one.
            fun setFollow(follow: Boolean) {
                val text = if (follow) "已关注" else "+关注"
                header.attentionTv.isSelected = !follow
                header.attentionTv.text = text
                binding.barView.mLeftTv.isSelected = !follow
                binding.barView.mLeftTv.text = text
            }
            setFollow(article.followStatus == 1)
            // The current state is read from the displayed text. "已关注" sends 2, anything else
            // sends 1. The callback then re-reads the text: with "+关注" it calls setFollow(true).
            header.attentionTv.setOnClickListener {
                MyUtils.followUser(
                    article.userId,
                    if (header.attentionTv.text == "已关注") 2 else 1,
                    this@ColumnArticleDetailActivity
                ) { setFollow(header.attentionTv.text != "已关注") }
            }
            // 正文
            header.content.setHtml(article.content)
            // 关联内容：小说、书单、专栏
            header.relation.removeAllViews()
            // Related items are appended in this order: novels, then book lists, then columns, and
            // each list may be null. Margins are set after addView, because a view inflated with a
            // null root only gets layout params when it is added.
            article.relation.novels?.forEach {
                val target = createNovelItemView(it)
                header.relation.addView(target)
                target.setMargins(DensityUtils.dp2px(15), 0, DensityUtils.dp2px(15), DensityUtils.dp2px(10))
            }
            article.relation.bookLists?.forEach {
                val target = createBookListItemView(it)
                header.relation.addView(target)
                target.setMargins(DensityUtils.dp2px(15), 0, DensityUtils.dp2px(15), DensityUtils.dp2px(10))
            }
            article.relation.columns?.forEach {
                // Each related column gets its own inflated row. A click opens that column's
                // detail by columnId.
                val view = LayoutInflater.from(this).inflate(R.layout.column_relation_column, null)
                view.findViewById<TextView>(R.id.tv_column).text = it.columnName
                // `it` here is still the column from forEach; the clicked view is ignored.
                view.setOnClickListener { _ ->
                    ARouter.getInstance().build("/column/activity/column_detail").withInt("mColumnId", it.columnId).navigation()
                }
                header.relation.addView(view)
                view.setMargins(DensityUtils.dp2px(15), 0, DensityUtils.dp2px(15), DensityUtils.dp2px(10))
            }
        }
    }

    /**
     * 书单 item
     */
    private fun createBookListItemView(bookList: BookListBean): View {
        // Uses the same row layout as the novel items; only the fields and actions differ.
        val view = LayoutInflater.from(this).inflate(R.layout.column_item_ralation_layout, null)
        // 封面
        val coverIv = view.findViewById<ImageView>(R.id.cover_iv)
        // Uses the first cover only. An empty covers list leaves the cover unset.
        bookList.covers.firstOrNull()?.let { coverIv.loadImage(this, it) }
        // 标题
        val titleTv = view.findViewById<TextView>(R.id.title_tv)
        // Title, description and the collect button below are filled straight from the bean.
        titleTv.text = bookList.title
        // 描述
        val descTv = view.findViewById<TextView>(R.id.desc_tv)
        // For example, a nickname, 8 novels and 40 collects produce "name · 8部 · 40收藏".
        descTv.text = "${bookList.userNickname} · ${bookList.novelCount}部 · ${bookList.collectCount}收藏"
        // 收藏按钮
        val addTv = view.findViewById<TextView>(R.id.add_tv)
        // Selected means not yet collected (collectStatus 0). toggleBookListCollect uses this flag
        // to choose the request.
        addTv.isSelected = bookList.collectStatus == 0
        addTv.text = if (bookList.collectStatus == 0) "+ 收藏" else "已在收藏"
        addTv.setOnClickListener { toggleBookListCollect(addTv, bookList, it) }
        // 点击进入详情
        view.setOnClickListener { openBookList(bookList, it) }
        // The caller adds this view to the header's relation container and sets its margins.
        return view
    }

    /** 操作：收藏/取消 */
    private fun toggleBookListCollect(addTv: TextView, bookList: BookListBean, v: View) {
        // The flag and text change only inside the success callbacks, so the button keeps its
        // state until the request answers.
        if (addTv.isSelected) {
            // 要收藏
            NovelUtils.getNovelService().collectBookList(bookList.bookListId) {
                showToast("收藏成功")
                addTv.isSelected = false
                addTv.text = "已在收藏"
            }
        } else {
            NovelUtils.getNovelService().cancelCollectBookList(bookList.bookListId) {
                showToast("取消收藏")
                addTv.isSelected = true
                addTv.text = "+ 收藏"
            }
        }
    }

    /**
     * Opens the book list detail route with the list's id.
     */
    private fun openBookList(bookList: BookListBean, v: View) {
        ARouter.getInstance().build("/novel/activity/book_list_detail")
            .withInt("mBookListId", bookList.bookListId).navigation()
    }

    /**
     * 小说 item
     */
    private fun createNovelItemView(novel: NovelBean): View {
        // The same row layout as the book list items, here filled with novel data.
        val view = LayoutInflater.from(this).inflate(R.layout.column_item_ralation_layout, null)
        // 封面
        val coverIv = view.findViewById<ImageView>(R.id.cover_iv)
        // Unlike the book list row, the cover is loaded directly from the single cover field.
        coverIv.loadImage(this, novel.cover)
        // 标题
        val titleTv = view.findViewById<TextView>(R.id.title_tv)
        titleTv.text = novel.title
        // 描述
        val descTv = view.findViewById<TextView>(R.id.desc_tv)
        // Author, category and status are joined with " · ".
        descTv.text = "${novel.author} · ${novel.category} · ${novel.status}"
        // 书架按钮
        val addTv = view.findViewById<TextView>(R.id.add_tv)
        // Selected means the novel is not on the shelf (shelfStatus 0). toggleNovelShelf uses this
        // flag to choose the request.
        addTv.isSelected = novel.shelfStatus == 0
        addTv.text = if (novel.shelfStatus == 0) "+ 书架" else "已在书架"
        addTv.setOnClickListener { toggleNovelShelf(addTv, novel, it) }
        // 点击进入详情
        view.setOnClickListener { openNovel(novel, it) }
        // Margins are applied by the caller after the view is added.
        return view
    }

    /** 操作：加入/移出书架 */
    private fun toggleNovelShelf(addTv: TextView, novel: NovelBean, v: View) {
        // The selection and text flip only in the success callbacks, in the same way as the book
        // list collect button.
        if (addTv.isSelected) {
            // 加入书架
            NovelUtils.getNovelService().addBookShelf(novel.novelId) {
                showToast("加入书架")
                addTv.isSelected = false
                addTv.text = "已在书架"
            }
        } else {
            // 移出书架
            NovelUtils.getNovelService().removeBookShelf(novel.novelId.toString()) {
                showToast("移除书架")
                addTv.isSelected = true
                addTv.text = "+ 书架"
            }
        }

    }

    /** 打开小说详情 */
    private fun openNovel(novel: NovelBean, v: View) {
        // Opens the novel's detail through the novel module helper, using only the novelId.
        NovelUtils.openNovelDetail(novel.novelId)
    }

    /**
     * 加载/刷新评论列表
     *
     * @param page 当前页码，从 1 开始
     */
    private fun loadComments(page: Int) {
        // Refresh, sort changes, and comment add or delete all restart at page 1, which first sets
        // the list's mReload flag.
        if (page == 1) {
            binding.articleSrv.mReload = true
        }
        // The current sortField and sortOrder are sent with every page. A sort change only affects
        // requests made after it.
        viewModel.getCommentList(mArticleId, page, sortField, sortOrder)
    }

    // 平滑滚动到指定项，之后再上移 90dp 加状态栏高度
    private fun scrollToComments(position: Int) {
        // SNAP_TO_START lines up the target item's top with the list's top instead of scrolling
        // only as far as needed.
        val smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }

        // Position 0 is the header, so position 1, as passed from the comment button, is the first
        // comment.
        smoothScroller.setTargetPosition(position)

        val rv = binding.articleSrv.mRecyclerView
        // The smooth scroll runs asynchronously. The offset is applied 200ms later, by a
        // postDelayed callback on the list.
        rv.layoutManager?.startSmoothScroll(smoothScroller)

        // 延迟 200ms 后再整体上移
        rv.postDelayed({ scrollWithOffset(rv) }, 200)
    }

    // 上移 90dp 加状态栏高度
    private fun scrollWithOffset(rv: RecyclerView) {
        // A negative dy scrolls the content back down, leaving room for the title bar and sticky
        // sort bar above the first comment. At 3x density with a 72px status bar this is
        // scrollBy(0, -342).
        rv.scrollBy(0, -(DensityUtils.dp2px(90) + BarUtils.getStatusBarHeight()))
    }

    /* ---------------- 事件监听 ---------------- */

    /**
     * 显示打赏弹窗
     *
     * @param selectIndex 默认选中索引
     */
    private fun showRewardDialog(selectIndex: Int) {
        // The reused dialog gets the article id, a success callback and the preselected index on
        // every open.
        XPopup
            .Builder(this)
            .asCustom(rewardDialog.apply {
                mArticleId = this@ColumnArticleDetailActivity.mArticleId
                // Inside apply, mArticleId refers to the dialog's own field, set on the line
                // above. A successful reward reloads the header's reward avatars.
                mRewardSuccess = { viewModel.getRewardList(mArticleId) }
                mIndex = selectIndex
            })
            .show()
    }

    /**
     * 显示右上角更多菜单
     */
    private fun showMoreMenu() {
        // The popup is anchored to the title bar's right button and uses the dark theme when the
        // stored "skin_model_night" flag is true.
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(
                sortOptions.keys.toTypedArray(),
                sortOptions.values.toIntArray()
            ) { position, _ ->
                when (position) {
                    // Home route with mIndex 1. The third entry below opens the report screen
                    // instead.
                    0 -> ARouter
                        .getInstance()
                        .build("/home/activity/main")
                        .withInt("mIndex", 1)
                        .navigation()

                    1 -> ARouter
                        .getInstance()
                        .build("/home/activity/main")
                        .withInt("mIndex", 2)
                        .navigation()

                    // The report shows the article title currently in the header, wrapped in 《》.
                    // Before the detail loads, that title is empty.
                    2 -> ARouter
                        .getInstance()
                        .build("/my/activity/my_report")
                        .withString("mObjType", "column_article")
                        .withInt("mObjId", mArticleId)
                        .withString("mObjContent", "《${ColumnArticleDetailHeaderLayoutBinding.bind(headerView).articleTitle.text}》")
                        .navigation()
                }
            }.show()
    }
    /**
     * Sets up listeners and layout. Data requests and observers are registered in initViews.
     */
    override fun initData() {
        applyTopInset()
        binding.barView.mRightIbtn.setOnClickListener { showMoreMenu() }
        // New top-level comment: the parent argument is null and the dialog's commentId goes in as
        // the fifth argument.
        binding.bottomLayout.tvComment.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(commentInputDialog.apply {
                    mCommentSendBlock = { content, imagePath, _, dialogCommentId ->
                        viewModel.addComment(this@ColumnArticleDetailActivity.mArticleId, content, imagePath, null, dialogCommentId)
                    }
                })
                .show()
        }

        // The sticky sort bar starts hidden. The scroll listener decides when it shows.
        binding.commentSelectCl.commentSelectCl.visibility = View.GONE
        // The sticky group only checks the matching header button. The header group's listener
        // then sets the sort and reloads, so the sort logic lives in one place.
        binding.commentSelectCl.selectGroup.setOnCheckedChangeListener { _, checkedId ->
            // 吸顶排序联动 header中的排序
            val headerBinding = ColumnArticleDetailHeaderLayoutBinding.bind(headerView)
            when (checkedId) {
                R.id.new_rbtn -> headerBinding.commentSelect.newButton.isChecked = true
                R.id.old_rbtn -> headerBinding.commentSelect.oldButton.isChecked = true
                R.id.hot_rbtn -> headerBinding.commentSelect.hotButton.isChecked = true
            }
        }
        // 设置列表滚动监听
        binding.articleSrv.mRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener()
        {
            // Runs on every scroll step. Each block does nothing when its item is not laid out.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                super.onScrolled(recyclerView, dx, dy)

                // 1. index=1 吸顶逻辑 ↓↓↓
                binding.articleSrv.mRecyclerView.layoutManager
                    ?.findViewByPosition(1)
                    ?.let { view ->
                        binding.commentSelectCl.commentSelectCl.apply {
                            // The sticky sort bar appears once the first comment's top rises to
                            // within the title bar plus the bar's height, read from the header's
                            // laid-out copy as the hidden bar has none yet. When position 1 is
                            // not laid out, findViewByPosition returns null and the visibility is
                            // left unchanged.
                            visibility = if (view.top <= binding.barView.height + ColumnArticleDetailHeaderLayoutBinding.bind(headerView).commentSelect.root.height)
                                View.VISIBLE
                            else
                                View.GONE
                        }
                    }

                // 2. index=0 标题栏背景逻辑 ↓↓↓
                binding.articleSrv.mRecyclerView.layoutManager
                    ?.findViewByPosition(0)
                    ?.let { view ->
                        val threshold = binding.barView.height      // 触发阈值
                        // The header's top goes negative as it scrolls up. With a 120px bar, top
                        // -150 gives 150 > 120, so the bar turns opaque. Once the header is off
                        // screen, findViewByPosition(0) returns null and the opaque state stays.
                        if (abs(view.top) > threshold)
                        {
                            // 滚过阈值，显示背景和标题栏内容
                            binding.barView.setBackgroundResource(CommonR.color.common_bg_color)
                            binding.barView.lineVisible = true
                            binding.barView.mBackIbtn.setColorFilter(UnionColorUtils.getColor(CommonR.color.common_title_color))
                            binding.barView.mRightIbtn.setColorFilter(UnionColorUtils.getColor(CommonR.color.common_title_color))
                            binding.barView.mLeftImage.visibility = View.VISIBLE
                            binding.barView.mLeftTv.visibility = View.VISIBLE
                        }
                        else
                        {
                            // 未超过阈值，透明背景
                            binding.barView.setBackgroundResource(CommonR.color.common_transparent)
                            binding.barView.lineVisible = false
                            binding.barView.mBackIbtn.setColorFilter(UnionColorUtils.getColor(CommonR.color.common_white))
                            binding.barView.mRightIbtn.setColorFilter(UnionColorUtils.getColor(CommonR.color.common_white))
                            binding.barView.mLeftImage.visibility = View.GONE
                            binding.barView.mLeftTv.visibility = View.GONE
                        }
                    }
            }
        })

        // The header is added before the adapter is attached, so the header is position 0 and
        // comments start at position 1.
        commentAdapter.addHeaderView(headerView)
        binding.articleSrv.setAdapter(commentAdapter)
        // Pull-to-refresh repeats the three loads from initViews.
        binding.articleSrv.setOnRefreshListener { loadAll() }
        // The bar's height is 45dp plus the status bar, and the top padding equal to the status
        // bar keeps its content below the status bar.
        binding.barView.apply {
            // 使用 layoutParams 设置高度
            layoutParams = layoutParams.apply {
                // 使用 DensityUtils 转换 dp
                height = DensityUtils.dp2px(45) + BarUtils.getStatusBarHeight()
            }
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        // Tints only the first state drawable of the left compound drawable, and only when it is a
        // StateListDrawable.
        binding.bottomLayout.collectionTv.let {
            (it.compoundDrawables[0] as? StateListDrawable)?.let { drawable ->
                drawable.getStateDrawable(0)?.setTint(UnionColorUtils.getColor(CommonR.color.common_title_color))
            }

        }
        // Scrolls to position 1, the first comment below the header.
        binding.bottomLayout.comment.setOnClickListener { scrollToComments(1) }

        // Sends 2 when already liked and 1 otherwise. The count and selection change only when
        // likeData emits.
        binding.bottomLayout.like.setOnClickListener { viewModel.likeArticle(if (it.isSelected) 2 else 1, mArticleId) }
        // Uses the same 2-or-1 rule as like. The argument order here is id first, then action.
        binding.bottomLayout.collectionTv.setOnClickListener { viewModel.collectArticle(mArticleId, if (it.isSelected) 2 else 1) }
        // The third binding of the same header view; earlier binds in this method refer to the
        // same widgets.
        val headerBinding = ColumnArticleDetailHeaderLayoutBinding.bind(headerView)

        headerBinding.let { header ->
            // 排序切换，同步吸顶栏中的排序并重新加载评论
            header.commentSelect.selectGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // Each branch first checks the matching sticky button only when it is not
                    // already checked. That sticky change re-checks a header button that is
                    // already checked, so the two listeners do not loop.
                    R.id.new_rbtn -> {
                        if (!binding.commentSelectCl.newButton.isChecked) binding.commentSelectCl.newButton.isChecked = true
                        sortField = "created_at"; sortOrder = "desc"
                    }

                    R.id.old_rbtn -> {
                        if (!binding.commentSelectCl.oldButton.isChecked) binding.commentSelectCl.oldButton.isChecked = true
                        sortField = "created_at"; sortOrder = "asc"
                    }

                    R.id.hot_rbtn -> {
                        if (!binding.commentSelectCl.hotButton.isChecked) binding.commentSelectCl.hotButton.isChecked = true
                        // "Hot" sorts by reply_count, descending.
                        sortField = "reply_count"; sortOrder = "desc"
                    }
                }
                // Any sort change reloads from page 1 with the new field and order.
                loadComments( 1)
            }
            // The blurred cover background fills half the screen height.
            header.background.updateLayoutParams {
                height = ScreenUtils.getScreenHeight() / 2
            }
            // The three header entries open the same reward dialog with indexes 0, 1 and 2
            // preselected.
            header.rewardText.setOnClickListener { showRewardDialog(0) }
            header.gift.setOnClickListener { showRewardDialog(1) }
            header.urge.setOnClickListener { showRewardDialog(2) }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        // The loading state is shown before the first requests go out.
        showLoading()
        loadAll()
        // All header updates from the observers below write through this binding.
        val headerBinding = ColumnArticleDetailHeaderLayoutBinding.bind(headerView)
        // 文章详情
        observeWithStateView(viewModel.articleDetailData, true, onComplete = {
            binding.articleSrv.setRefreshing(false)
        }) { response ->
            response.getOrNull()?.let { result ->
                bindArticleData(headerBinding, result.data)
                binding.articleSrv.setRefreshing(false)
                // The paywall shows only for a paid article (chargeStatus 1) that has not been
                // bought (buyStatus 0).
                binding.rlCharge.visibility = if (result.data.chargeStatus == 1 && result.data.buyStatus == 0) View.VISIBLE else View.GONE
                // The word count is formatted with a suffix and colored, then wrapped as
                // "本文共…字N图".
                binding.infoText.text = "本文共${
                    UnionDataFormatUtil.formatCountWithSuffix(
                        result.data.wordCount,
                        "",
                        UnionColorUtils.getColor(CommonR.color.common_title_color)
                    )
                }字${result.data.imageCount}图"
                // The click handler is set again on every detail result, so it always uses the
                // latest price and columnId.
                binding.payText.text = "${result.data.price}书币 阅读全文"
                binding.payText.setOnClickListener {
                    XPopup.Builder(this)
                        .asCustom(subBottomDialog.apply {
                            mColumnId = result.data.columnId
                            mPrice = result.data.price
                            mArticleId = this@ColumnArticleDetailActivity.mArticleId
                            // After subscribing, the detail is reloaded, which rebinds the header
                            // and checks the paywall again.
                            mSubSuccess = { viewModel.getArticleDetail(mArticleId) }
                        })
                        .show()
                }
            }
        }

        // Passes the page's items and the total count to the list. Whether they replace or append
        // follows mReload, set in loadComments.
        observe2(viewModel.commentListData, onComplete = { binding.articleSrv.setRefreshing(false) }) {
            it.getOrNull()?.let { page ->
                binding.articleSrv.updateData(page.data.list, page.data.total)
            }
        }

        // Flips the selection and adjusts the count shown. With "10" and not selected, it becomes
        // selected with "11".
        observe2(viewModel.likeData) {
            it.getOrNull()?.let {
                binding.bottomLayout.like.isSelected = !binding.bottomLayout.like.isSelected
                val count = binding.bottomLayout.like.text.toString().toInt() + if (binding.bottomLayout.like.isSelected) 1 else -1
                binding.bottomLayout.like.text = count.toString()
            }
        }

        // Works like the like observer. This counter is also parsed from its own text.
        observe2(viewModel.collectData) {
            it.getOrNull()?.let {
                binding.bottomLayout.collectionTv.isSelected = !binding.bottomLayout.collectionTv.isSelected
                val count = binding.bottomLayout.collectionTv.text.toString().toInt() + if (binding.bottomLayout.collectionTv.isSelected) 1 else -1
                binding.bottomLayout.collectionTv.text = count.toString()
            }
        }
        // Clears the avatar row before adding, so a reload after a reward does not duplicate
        // avatars.
        observe2(viewModel.rewardListData) {
            it.getOrNull()?.let { result ->
                headerBinding.reward.removeAllViews()
                result.data.forEach { reader ->
                    val avatarView = CustomAvatarView(this).apply {
                        // A 16dp radius on the 32dp view below makes the avatar round. Each avatar
                        // gets a 10dp gap on its right.
                        setAvatar(reader.userId, reader.user.userAvatar, DensityUtils.dp2pxF(16f))
                    }
                    headerBinding.reward.addView(
                        avatarView,
                        LinearLayout.LayoutParams(DensityUtils.dp2px(32), DensityUtils.dp2px(32))
                    )
                    avatarView.setMargins(0, 0, DensityUtils.dp2px(10), 0)
                }

            }
        }

        // Unlike the other observers, this block runs on every emission without checking
        // getOrNull. The onComplete block ends the dialog's loading state.
        observe2(viewModel.addCommentData, onComplete = { commentInputDialog.dismissLoading() }) {
            commentInputDialog.clearInputPublic()
            showToast("发表成功")
            // Reloads page 1 so the new or edited comment appears in the current sort.
            loadComments(1)
        }

        // A delete reloads page 1 rather than removing the row locally.
        observe2(viewModel.deleteCommentData) {
            it.getOrNull()?.let {
                showToast("删除成功")
                loadComments( 1)
            }
        }
    }

    // 加载文章详情、打赏列表和第一页评论
    private fun loadAll() {
        // Three separate requests. Each result lands in its own observer in initViews, so they may
        // finish in any order.
        viewModel.getArticleDetail(mArticleId)
        viewModel.getRewardList(mArticleId)
        loadComments(1)
    }
}
