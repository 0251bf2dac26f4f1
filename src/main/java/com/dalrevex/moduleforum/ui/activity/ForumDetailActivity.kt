/*
 * Shows one forum thread: the thread body is an adapter header view above a paged comment list,
 * with a bottom bar for like, collect and comment counts and a top bar that swaps its title for
 * the author's avatar and follow button once the header scrolls away. initViews calls
 * reloadThread, which asks ForumDetailModel for the thread and the first comment page; the
 * observers on its result streams fill the header through setHeaderData, pass comments to
 * articleSrv and adjust the like and collect counts on screen. sortField and sortOrder are shared
 * by two radio groups, a sticky copy in the activity layout and one inside the header, and every
 * loadComments call sends them. A single comment dialog is reused for new comments, replies and
 * edits, and each opener sets mCommentSendBlock again before showing it.
 */
package com.dalrevex.moduleforum.ui.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadCircle
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.databinding.ForumActivityThreadDetailBinding
import com.dalrevex.moduleforum.databinding.ForumThreadDetailHeaderLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumDetailModel
import com.dalrevex.moduleforum.ui.adapter.ForumCommentListAdapter
import com.dalrevex.union_basic.ext.radius
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.moduleforum.bean.ThreadDetail2
import com.dalrevex.modulecommon.R as CommonR

/**
 * 帖子详情
 */
@Route(path = "/forum/activity/forum_detail")
class ForumDetailActivity : BaseBindingActivity<ForumActivityThreadDetailBinding>() {

    @Autowired
    @JvmField
    var mThreadId = 0



   /**
    * Sent with every comment page request; the defaults match the new_rbtn choice, and only
    * onSortGroupChecked changes them.
    */
   private var sortField = "created_at"
    private var sortOrder = "desc"

    private val viewModel : ForumDetailModel by viewModels()


    /**
     * Created on first use and then shared by the reply, edit and bottom-bar comment flows.
     */
    private val commentDialog: CommentInputDialog by lazy {
        CommentInputDialog(this@ForumDetailActivity)
    }
    /**
     * Inflated once with no parent and bound again with ForumThreadDetailHeaderLayoutBinding.bind
     * wherever it is needed; initData adds it as the adapter's header, so it sits at position 0
     * and the first comment at position 1.
     */
    private val headerView: View by lazy { LayoutInflater.from(this).inflate(R.layout.forum_thread_detail_header_layout,null) }
    private val commentAdapter: ForumCommentListAdapter by lazy {
        ForumCommentListAdapter().apply {
            //上拉加载评论
            setLoadMoreBlock { page ->
                loadComments(page)
            }

            // Opens the dialog as a reply to the tapped comment: the comment's nickname is shown,
            // and its id is passed as the fourth argument to createComment.
            setOnItemClickListener { adapter, view, position ->
                val bean = data[position]
                XPopup.Builder(context)
                    .asCustom(commentDialog.apply {
                        mUserName = bean.resolveUserNickname()
                        mCommentSendBlock = { commentContent, img, _, _ ->
                            viewModel.createComment(mThreadId,commentContent, img,bean.id)
                        }
                    })
                    .show()
            }
            // Fills the dialog with the comment's current text and a mutable copy of its images
            // and sets commentId; on send, the id the dialog reports is passed to createComment by
            // name.
            setEditCommentBlock { commentContent, img, id, _ ->
                XPopup.Builder(context)
                    .asCustom(commentDialog.apply {
                        mContent = commentContent
                        mImagePathList = img.toMutableList()
                        commentId = id
                        mCommentSendBlock = { commentContent, img, _, commentId  ->
                            viewModel.createComment(mThreadId, commentContent, img, commentId = commentId)
                        }
                    })
                    .show()
            }
            // Passes its first argument straight to viewModel.loadPage and ignores the second.
            setDeleteCommentBlock { commentContent, img ->
                viewModel.loadPage(commentContent)
            }
        }
    }

    /**
     * Comment entry in the bottom bar; the send block forwards whatever commentId the dialog
     * reports.
     */
    private fun showCommentDialog(it: View) {
        XPopup.Builder(this)
            .asCustom(commentDialog.apply {
                mCommentSendBlock = { commentContent, img, _, commentId ->
                    viewModel.createComment(mThreadId,commentContent, img, commentId = commentId)
                }
            })
            .show()
    }

    /**
     * 列表头部的排序筛选通知
     */
    private fun onSortGroupChecked(group: RadioGroup, checkId: Int) {
        LoggerManager.easyTag("id:$checkId")
        // Runs for the header's radio group (see initData). Each branch also checks the same
        // button in the activity's sticky group so both groups show the same choice. The isChecked
        // guard skips a button that is already checked. Example: hot_rbtn gives reply_count /
        // desc.
        when(checkId){
            R.id.new_rbtn -> {
                if (!binding.commentSelectCl.newRbtn.isChecked)
                    binding.commentSelectCl.newRbtn.isChecked = true
                sortField = "created_at"
                sortOrder = "desc"
            }
            R.id.old_rbtn -> {
                if (!binding.commentSelectCl.oldRbtn.isChecked)
                    binding.commentSelectCl.oldRbtn.isChecked = true
                sortField = "created_at"
                sortOrder = "asc"
            }
            R.id.hot_rbtn -> {
                if (!binding.commentSelectCl.hotRbtn.isChecked)
                    binding.commentSelectCl.hotRbtn.isChecked = true
                sortField = "reply_count"
                sortOrder = "desc"
            }
        }
        // Runs for any id, including one that matches no branch, and reloads page 1 with the
        // current sort pair.
        loadComments(1)
    }

    /**
     * 置顶栏的排序筛选通知
     */
    private fun onHeaderSortChecked(group: RadioGroup?, checkId: Int) {
        // Mirrors a choice made in the sticky group into the header's group. Checking the header
        // button fires the header group's listener, and so onSortGroupChecked, which reloads
        // comments. That call then finds the sticky button already checked, so no loop follows.
        val headerViewBind = ForumThreadDetailHeaderLayoutBinding.bind(headerView)
        when (checkId) {
            R.id.new_rbtn -> headerViewBind.commentSelectCl.newRbtn.isChecked = true
            R.id.old_rbtn -> headerViewBind.commentSelectCl.oldRbtn.isChecked = true
            R.id.hot_rbtn -> headerViewBind.commentSelectCl.hotRbtn.isChecked = true
        }
    }

    private fun onRefresh() {
        reloadThread()
    }

    /**
     * 评论Tab
     *
     * @param it
     */
    private fun onCommentTabClick(it: View) {
        // Position 1 is the first row after the header view, so the list scrolls to where the
        // comments begin.
        smoothScrollToPosition(1)
    }

    /**
     * 点赞按钮
     * @param it
     */
    private fun onLikeClick(it: View) {
        // isSelected holds the current like state: 2 is sent when the thread is already liked, 1
        // when it is not. The button itself changes only in the likeResult observer.
        viewModel.toggleLike(mThreadId, if (it.isSelected) 2 else 1)
    }

    /**
     *刷新
     */
    private fun reloadThread() {
        // Used on start and on pull to refresh: loads the thread and then comment page 1.
        viewModel.loadThread(mThreadId)
        loadComments(1)
    }

    /**
     * 拉取评论
     * @param page Int
     */
    private fun loadComments(page: Int) {
        // Sets articleSrv.mReload only for page 1, before the request, so the flag is already set
        // when commentsResult passes that page to updateData.
        if (page == 1) {
            binding.articleSrv.mReload = true
        }
        viewModel.getComments(mThreadId, page ,sortField, sortOrder)
    }

    private fun smoothScrollToPosition(position: Int) {
        // SNAP_TO_START lines the target row's top up with the list's top.
        val scroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        scroller.targetPosition = position
        val rvComment = binding.articleSrv.mRecyclerView
        rvComment.layoutManager?.startSmoothScroll(scroller)

        // About 200 ms after the smooth scroll starts, adjustScrollOffset scrolls back by 48dp, so
        // the target ends up 48dp below the top of the list.
        rvComment.postDelayed({
            this.adjustScrollOffset(rvComment)
        }, 200L)
    }
    /**
     * 滚动后滚动偏移量
     *
     * @param rvComment 论坛评论RV
     */
    private fun adjustScrollOffset(rvComment: RecyclerView) {
        // 自定义偏移处理（向上偏移48dp）
        val offsetPx = DensityUtils.dp2px(48)
        rvComment.scrollBy(0, -offsetPx)
    }

    /**
     * 设置头部帖子详情相关数据
     * @param bind ForumThreadDetailHeaderLayoutBinding
     * @param data ThreadDetail2
     */
    private fun setHeaderData(
        bind: ForumThreadDetailHeaderLayoutBinding,
        data: ThreadDetail2
    ) {
        // Bottom bar counts are written as plain integer text because the like and collect
        // observers later parse that text with toInt. The collect listener is registered again on
        // every load so that it holds the latest data.
        binding.bottomCl.run {
            collectionTv.setOnClickListener{
                onCollectClick(data, it)
            }
            commentTv.text = "${data.commentCount}"
            likeTv.text = "${data.likeCount}"
            likeTv.isSelected = data.isLiked
            collectionTv.isSelected = data.isCollected
            collectionTv.text = data.collectCount.toString()
        }
        // A 13dp corner on a 26dp box makes the top-bar avatar a circle.
        binding.barView.mLeftImage.run {
            setRound(DensityUtils.dp2pxF(13f))
            layoutParams = layoutParams.apply {
                width = DensityUtils.dp2px(26)
                height = DensityUtils.dp2px(26)
            }
            loadCircle(this@ForumDetailActivity, data.author.avatar)
        }
        // Clicks on the top-bar follow text are forwarded to the header's attentionTv, so both
        // buttons go through onFollowClick.
        binding.barView.mLeftTv.run {
            layoutParams = layoutParams.apply {
                height = DensityUtils.dp2px(26)
            }
            radius(DensityUtils.dp2px(10))
            setTextColor(UnionColorUtils.getColor(CommonR.color.common_white))
            setPadding(DensityUtils.dp2px(10), DensityUtils.dp2px(3), DensityUtils.dp2px(10), DensityUtils.dp2px(3))
            setBackgroundResource(CommonR.drawable.common_selector_primary_gray_bg)
            setOnClickListener {
                onFollowTextClick(bind, it)
            }
        }

        bind.run {
            tvTitle.text = data.title
            headerCav.loadAvatar(data.author.userId, data.author.avatar)
            authorTv.text = data.author.nickname
            timeTv.text = data.createdAt
            categoryTv.text = data.category?.name ?: ""
            categoryLl.setOnClickListener {
                onCategoryClick(data,it)
            }

            // The badge is hidden for user ids 1 and 2 and for levels below 3. Levels 4 and 5 have
            // their own icon, and every other level uses the level 3 icon; for example, level 6
            // shows level_icon_3.
            levelIv.visibility = if (
                data.author.userId == 2 || data.author.userId ==1 || data.author.level < 3
            ) View.GONE else View.VISIBLE
            levelIv.setImageResource(
                when (data.author.level) {
                    4 -> CommonR.mipmap.level_icon_4
                    5 -> CommonR.mipmap.level_icon_5
                    else -> CommonR.mipmap.level_icon_3
                }
            )
            // setFollowState updates the header button and the top-bar button together.
            setFollowState(this, data.isFollowed)
            attentionTv.setOnClickListener {
                onFollowClick(data, this, it)
            }
            contentCwv.setHtml(data.content.html)
        }
    }
    /**
     * 收藏点击
     * @param it ThreadDetail2
     * @param view View
     */
    private fun onCollectClick(
    it: ThreadDetail2,
    view: View) {
        // A selected button means the thread is already collected, so 2 is sent; otherwise 1 is
        // sent. The request uses content.id, and the count changes only in the favoriteResult
        // observer.
        val isCollected = view.isSelected
        val favoriteStatus = if (isCollected){
            2
        }else{
            1
        }
        viewModel.collect(it.content.id, favoriteStatus)
    }

    /**
     * 右上角关注点击
     */
    private fun onFollowTextClick(
        bind: ForumThreadDetailHeaderLayoutBinding,
        view: View
    ) {
        // callOnClick runs the header button's listener without a real touch.
        bind.attentionTv.callOnClick()
    }

    /**
     * 分类点击
     */
    private fun onCategoryClick(
        it: ThreadDetail2,
        view: View
    ) {
        ARouter.getInstance()
            .build("/forum/activity/forum_tag_list")
            .withInt("categoryId", it.categoryId)
            .navigation()
    }

    /**
     * 底部关注点击
     * @param it ThreadDetail2
     * @param binding ForumThreadDetailHeaderLayoutBinding
     * @param view View
     */
    private fun onFollowClick(
        it: ThreadDetail2,
        binding: ForumThreadDetailHeaderLayoutBinding,
        view: View) {
        // The follow state is read from the button text: "已关注" sends 2, any other text sends 1.
        val isFollow = binding.attentionTv.text != "已关注"
        val followStatus = if (isFollow){
            1
        }else{
            2
        }
        MyUtils.followUser(
            it.author.userId, followStatus, this
        ){
            // Runs after followUser and flips the state by the text again. Example: "+关注" gives
            // true, so both buttons change to "已关注".
            setFollowState(binding, binding.attentionTv.text != "已关注")
        }
    }

    /**是否关注 是否拉黑*/
    private fun showMoreMenu(
        isFollow: Boolean,
        authorId: Int,
        title: String,
        content: String,
        tag: String,
        categoryId: Int
    ) {
        // 1. 构建基础菜单配置
        val menuTexts = mutableListOf("回到首页")
        // menuTexts and menuIcons are parallel lists that asAttachList pairs by index, so every
        // addition must go into both in the same order. "回到首页" is always first.
        val menuIcons = mutableListOf(CommonR.mipmap.icon_tag_option_home)

        // 2. 判断是否自己操作
        val isSelf = authorId == MyUtils.getUserInfo()?.userId

        // 3. 根据不同角色添加菜单项
        if (authorId != 1 && authorId != 2) {
            // Author ids 1 and 2 get only the home item. The author's own thread gets edit and
            // delete; anyone else gets report and a block toggle. Here isFollow carries the
            // blacklisted flag passed in from initViews.
            if (isSelf) {
                menuTexts += listOf("编辑", "删除")
                menuIcons += listOf(CommonR.mipmap.option_edit_icon, CommonR.mipmap.icon_book_delete)
            } else {
                menuTexts += listOf("举报")
                menuIcons += listOf(CommonR.mipmap.icon_tag_option_report)
                // 拉黑/取消拉黑
                menuTexts += if (isFollow) "取消拉黑" else "拉黑"
                menuIcons += CommonR.mipmap.icon_tag_option_block
            }
        }
        // The theme comes from the "skin_model_night" setting. Selections are matched by label
        // text, so the labels in the when below must match the ones added above exactly. "删除"
        // calls deleteThread, whose results come back on deleteThreadResult or finishResult.
        val attachListPopupView = XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asAttachList(
                menuTexts.toTypedArray(),
                menuIcons.toIntArray()
            ) { position, text ->
                when(text){
                    "编辑" -> {
                        ARouter.getInstance()
                            .build("/forum/activity/forum_push")
                            .withString("mTitle", title)
                            .withString("mContent",content)
                            .withString("mCategoryName",tag)
                            .withInt("mThreadId",mThreadId)
                            .withInt("mCategoryId",categoryId)
                            .navigation()
                    }
                    "举报" -> {
                        // The report title is read back from the header's tvTitle and wrapped in
                        // 《》.
                        ARouter.getInstance()
                            .build("/my/activity/my_report")
                            .withString("mObjType", "thread")
                            .withInt("mObjId", mThreadId)
                            .withString("mObjContent", "《${binding.run {
                                ForumThreadDetailHeaderLayoutBinding.bind(headerView).tvTitle.text
                            }}》")
                            .navigation()
                    }
                    "拉黑","取消拉黑" -> {
                        // Sends the opposite of the current blacklisted flag; the toast is chosen
                        // from the state before the change.
                        MyUtils.blockUser(authorId,!isFollow,this){
                            (if (isFollow) "取消拉黑成功" else "拉黑成功").showToast()
                        }
                    }
                    "删除" ->viewModel.deleteThread(mThreadId)
                    "回到首页" -> ARouter.getInstance().build("/home/activity/main").navigation()
                }
            }
        attachListPopupView.show()
    }

    /**
     * 设置关注状态
     * @param binding ForumThreadDetailHeaderLayoutBinding
     * @param isFollow Boolean
     */
    private fun setFollowState(binding: ForumThreadDetailHeaderLayoutBinding, isFollow: Boolean) {
        // The parameter binding hides the activity's binding, so this.binding reaches the top bar.
        // isSelected is true when the user is not followed.
        this.binding.run {
            val tvTitle = if (isFollow) "已关注" else "+关注"
            binding.attentionTv.apply {
                text = tvTitle
                isSelected = !isFollow
            }
            barView.mLeftTv.apply {
                text = tvTitle
                isSelected = !isFollow
            }
        }
    }

    /**
     * Starts the loading and the first fetch, then registers an observer for each result stream of
     * the view model.
     */
    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        //拉取数据
        showLoading()
        reloadThread()

        // A result without data returns early. Otherwise the more-menu handler is set again with
        // the latest detail; it asks observeRelation for the relation first and passes
        // isBlacklisted on to showMoreMenu.
        viewModel.threadResult.observeWithStateView(
            showLoading = true,
            onComplete = {
                binding.articleSrv.setRefreshing(false)
            }
        ) { bean ->
            val result = bean.getOrNull()?.data ?: return@observeWithStateView

            binding.barView.setOnRightSrcViewClickListener {
                MyUtils.observeRelation(result.detail.userId, this) {
                    showMoreMenu(
                        isFollow = it.isBlacklisted,
                        authorId = result.detail.userId,
                        title = result.detail.title,
                        content = result.detail.content.text,
                        tag = result.detail.category?.name ?: "",
                        categoryId = result.detail.categoryId
                    )
                }
            }
            val bind = ForumThreadDetailHeaderLayoutBinding.bind(headerView)
            setHeaderData(bind, result.detail)
            binding.articleSrv.setRefreshing(false)
        }

        // Passes the page's list and the total count to articleSrv, which uses mReload as set in
        // loadComments.
        viewModel.commentsResult.observeResult(
            onComplete = {
                binding.articleSrv.setRefreshing(false)
            }
        ){ bean ->
           val result = bean.getOrNull()?.data ?: return@observeResult
            binding.articleSrv.updateData(
                result.list,
                result.total
            )
        }

        // On success, flips the selection and changes the count by one. Example: "10", not
        // selected, becomes selected with "11"; selected "11" becomes "10".
        viewModel.likeResult.observeResult { bean ->
            val result = bean.getOrNull() ?: return@observeResult
            binding.bottomCl.run {
                likeTv.isSelected = !likeTv.isSelected
                val count = likeTv.text.toString().toInt() + if (!likeTv.isSelected)-1 else 1
                likeTv.text = count.toString()
            }
        }

        // Works the same way as the like observer, for the collection button.
        viewModel.favoriteResult.observeResult { bean ->
           val result = bean.getOrNull() ?: return@observeResult
            binding.bottomCl.run {
                collectionTv.isSelected = !collectionTv.isSelected
                val count = collectionTv.text.toString().toInt() + if (!collectionTv.isSelected)-1 else 1
                collectionTv.text = count.toString()
            }
        }

        // onComplete hides the dialog's loading state; the body clears the input and reloads
        // comment page 1.
        viewModel.commentResult.observeResult(
            onComplete = {
                commentDialog.dismissLoading()
            }
        ) { bean ->
            commentDialog.clearInputPublic()
            "发表成功".showToast()
            loadComments(1)
        }

        // After deleteThread returns through this stream, page 1 of the comments is reloaded;
        // through finishResult, the screen closes.
        viewModel.deleteThreadResult.observeResult { bean ->
            val result = bean.getOrNull() ?: return@observeResult
            "删除成功".showToast()
            loadComments(1)
        }

        viewModel.finishResult.observeResult { bean ->
            val result = bean.getOrNull() ?: return@observeResult
            "删除成功".showToast()
            finish()
        }
    }

    /**
     * Wires up the views: the sticky sort bar, the scroll-driven top bar, the header, the adapter,
     * pull to refresh and the bottom bar.
     */
    override fun initData() {
        transparentStatusBar()
        binding.run {
            bottomCl.tvComment.setOnClickListener { showCommentDialog(it)}
            val recyclerView = binding.articleSrv.mRecyclerView
            val headerContainer = commentSelectCl.container
            // The sticky sort bar starts hidden, and the scroll listener shows it.
            headerContainer.visibility = View.GONE
            // 绑定排序选择变化监听
            commentSelectCl.commnetSelectRg.setOnCheckedChangeListener { group, checkId ->
                onHeaderSortChecked(group, checkId)
            }
            // On every scroll, if row 1 is laid out, the sticky bar is shown once that row's top
            // is no lower than the height of the header's own sort bar. Example: with a 120px bar,
            // top 300 hides it and top 100 shows it. If row 1 is not laid out, the bar keeps its
            // current state.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 检查第二个item位置
                    (binding.articleSrv.mRecyclerView.layoutManager?.findViewByPosition(1))?.let {
                        LoggerManager.easyTag("it.top :${it.top}")
                        headerContainer.visibility =     if (it.top > ForumThreadDetailHeaderLayoutBinding.bind(headerView).commentSelectCl.container.height){
                            View.GONE
                        }else{
                            View.VISIBLE
                        }
                    }
                    (binding.articleSrv.mRecyclerView.layoutManager?.findViewByPosition(0))?.let {
                        // 计算滑动偏移量
                        if (Math.abs(it.top) > barView.height) {
                        // The header has scrolled up more than the bar's height, so the avatar and
                        // follow button replace the title; if the header is not laid out, the bar
                        // keeps its current state.
                        barView.setTitle("")
                            barView.mLeftImage.visibility = View.VISIBLE
                            barView.mLeftTv.visibility = View.VISIBLE
                        } else {
                           barView.setTitle("正文")
                            barView.mLeftImage.visibility = View.GONE
                            barView.mLeftTv.visibility = View.GONE
                        }
                    }
                }
            })
            // The header is added before articleSrv gets the adapter, so it is at position 0 from
            // the first layout.
            commentAdapter.run {
                addHeaderView(headerView)
            }
            articleSrv.run {
                adapter = commentAdapter
                setOnRefreshListener {
                    onRefresh()
                }
            }

            barView.run {
                layoutParams = layoutParams.apply {
                    // The bar gets 45dp plus BarUtils.getStatusBarHeight(), and the same value is used as top
                    // padding, so its content keeps 45dp below that padding.
                    height = DensityUtils.dp2px(45) + BarUtils.getStatusBarHeight()
                }
                setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            }

            bottomCl.run {
                // Tints the left compound drawable of the comment count.
                commentTv.compoundDrawables[0].setTint(UnionColorUtils.getColor(CommonR.color.common_title_color))
                commentTv.setOnClickListener{
                    onCommentTabClick(it)
                }
                likeTv.setOnClickListener{
                    onLikeClick(it)
                }
            }

            val headerViewBind = ForumThreadDetailHeaderLayoutBinding.bind(headerView)

            // The header group's listener is the one that updates the sort pair and reloads; the
            // sticky group only mirrors its choice into this group.
            headerViewBind.commentSelectCl.commnetSelectRg.setOnCheckedChangeListener{
                    group, checkId ->
                onSortGroupChecked(group, checkId)
            }
        }
    }
}
