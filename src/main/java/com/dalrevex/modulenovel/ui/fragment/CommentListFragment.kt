/*
 * Shows one paged list of comments or replies and lets the user post, edit, delete, like and play
 * audio comments in it. ARouter fills the request bean, and the comment type string in that bean
 * decides the dialog limits, where a tap leads and which header is shown. loadComments stores the
 * page in the bean and asks CommentModel to load it. The observers registered in onLazyInit then
 * bind the results: the replied-to comment goes into the header view, novel, chapter or listen
 * info goes into a header inserted at the top of the root, and rows go into the list. Every send
 * path reuses one input dialog, and each path installs its own send block just before showing it.
 * A request that changes while the fragment is hidden is reloaded later, in onResume.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.novel.bean.EpisoDeInfoBean as EpisodeInfoBean
import app.novel.bean.ListenInfoBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelCommentReplyLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderCommentReplyBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderToChapterBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderToNovelBinding
import com.dalrevex.modulenovel.logic.viewmodel.CommentModel
import com.dalrevex.modulenovel.ui.adapter.CommentListAdapter
import com.dalrevex.modulenovel.ui.adapter.audioTime
import com.dalrevex.modulenovel.ui.adapter.createTime
import com.dalrevex.modulenovel.ui.adapter.effectiveUserId
import com.dalrevex.modulenovel.ui.adapter.isBestFlag
import com.dalrevex.modulenovel.ui.adapter.isDelete
import com.dalrevex.modulenovel.ui.adapter.isLikeFlag
import com.dalrevex.modulenovel.ui.adapter.isTopFlag
import com.dalrevex.modulenovel.ui.adapter.resolveFanslevel
import com.dalrevex.modulenovel.ui.adapter.resolveFanslevelName
import com.dalrevex.modulenovel.ui.adapter.resolveToUid
import com.dalrevex.modulenovel.ui.adapter.resolveTouserNickname
import com.dalrevex.modulenovel.ui.adapter.resolveUserHead
import com.dalrevex.modulenovel.ui.adapter.resolveUserNickname
import com.dalrevex.union_basic.ext.showToast

/**
 * ARouter finds this fragment by this path.
 */
@Route(path = "/novel/fragment/fragment_segment_comment_list")
class CommentListFragment : BaseBindingFragment<NovelCommentReplyLayoutBinding>() {

    /**
     * ARouter autowiring fills this from the arguments by field name; updateRequestBean replaces
     * it later. Lazy members such as the adapter flags and the dialog limits read it only at their
     * first access and keep those values.
     */
    @Autowired
    @JvmField
    var mCommentRequestBean: CommentRequestBean = CommentRequestBean()

    /**
     * The model is scoped to this fragment, so its result streams live as long as this fragment
     * does.
     */
    private val commentModel: CommentModel by viewModels()

    /**
     * Inflated once with no parent and reused; bindHeaderComment rebinds it each time a page 1
     * result carries the replied-to comment.
     */
    private val replyHeaderView by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.novel_header_comment_reply, null)
    }

    /**
     * The display flags and the type are copied from the request bean once, when the adapter is
     * first touched.
     */
    private val commentListAdapter: CommentListAdapter by lazy {
        CommentListAdapter().apply {
            showActions = mCommentRequestBean.isShowOption
            commentType = mCommentRequestBean.commentType
            showReplies = mCommentRequestBean.isShowReplyNumber

            // The value handed to this listener is passed on as the page number, so loading more
            // goes through the same path as a refresh.
            setOnLoadMoreListener2 { loadComments(it) }
            // A tap on a row either opens a reply screen or opens the input dialog to reply in
            // place, depending on the list's comment type.
            setOnItemClickListener { _, _, position ->
                val data = this.data[position]
                // These five top-level comment types open a separate reply screen for the tapped
                // comment; every other type replies inside this list.
                when (mCommentRequestBean.commentType) {
                    "type_listen_comment",
                    "type_book_list_comment",
                    "type_special_comment",
                    "type_segment_comment",
                    "type_novel_comment" -> {
                        // The reply screen gets a copy of the request, so the changes below do not
                        // touch this fragment's own bean.
                        ARouter.getInstance()
                            .build("/novel/activity/comment_reply")
                            .withObject("mCommentRequestBean", mCommentRequestBean.copy().apply {
                                this.commentId = data.id
                                // Maps the type to its reply counterpart, e.g.
                                // "type_novel_comment" becomes "type_novel_comment_reply".
                                this.commentType = this@CommentListFragment.toReplyType(
                                    mCommentRequestBean.commentType,
                                )
                                this.isShowHeader = true
                                // Listen comments are addressed by their own id; other types use
                                // the row's replyRid.
                                this.replyId = if (mCommentRequestBean.commentType.startsWith("type_listen_comment"))
                                    data.id else data.replyRid
                                // The reply screen hides the sort selector and drops the best and
                                // author filters by setting them to null.
                                this.isShowCommentChecked = false
                                this.isBest = null
                                this.isAuthor = null
                                this.isShowBottom = true
                                this.isShowOption = true
                                // Reply counts are shown on the reply screen for every type except
                                // segment comments.
                                this.isShowReplyNumber = mCommentRequestBean.commentType != "type_segment_comment"
                            })
                            .navigation()
                    }

                    else -> {
                        // Reply in place: the dialog shows the tapped user's nickname, and the new
                        // reply targets the tapped row through replyRid = data.id.
                        val input = XPopup.Builder(context)
                            .asCustom(
                                commentInputDialog.apply {
                                    mUserName = data.resolveUserNickname()
                                    // The send block ignores the third and fourth callback values;
                                    // only the text and the picture paths are sent.
                                    mCommentSendBlock = { content, picturePathList, _, _ ->
                                        commentModel.addOrEditComment(
                                            AddCommentRequestBean(
                                                novelId = mCommentRequestBean.novelId,
                                                chapterId = mCommentRequestBean.chapterId,
                                                commentId = mCommentRequestBean.commentId,
                                                replyRid = data.id,
                                                content = content,
                                                imgList = picturePathList
                                            ), commentListAdapter.commentType
                                        )
                                    }
                                }
                            )
                        // Showing the dialog returns immediately; the request is made only when
                        // the user sends.
                        input.show()
                    }
                }
            }

            // The audio view must be registered here, or the child-click listener below never
            // receives its taps.
            addChildClickViewIds(R.id.audio_apiv)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.audio_apiv -> {
                        // At most one row plays at a time. If row 2 plays and row 5 is tapped, row
                        // 2 stops and row 5 starts. If row 2 is tapped again, it only stops,
                        // because isPlayPosition equals position.
                        val isPlayPosition = this.data.indexOfFirst { it.isPlay }
                        if (isPlayPosition >= 0) {
                            this.data[isPlayPosition].isPlay = false
                            notifyItemChanged(isPlayPosition)
                        }
                        if (isPlayPosition != position) {
                            this.data[position].isPlay = true
                            notifyItemChanged(position)
                        }
                    }
                }
            }

            // The adapter position travels with the delete request and comes back as the result's
            // extra, so the observer can remove that row.
            deleteCallback = { position, comment_id ->
                commentModel.delComment(position, comment_id, commentType)
            }
        }
    }

    /**
     * One dialog serves posting, replying and editing, and its limits come from the type at first
     * access. Listen and novel comments allow 3 images, the book list and special types allow 0,
     * and all other types allow 1.
     */
    private val commentInputDialog by lazy {
        CommentInputDialog(requireActivity()).apply {
            mImageCount = when (mCommentRequestBean.commentType) {
                "type_listen_comment" -> 3
                "type_book_list_comment_reply" -> 0
                "type_book_list_comment" -> 0
                "type_special_comment" -> 0
                "TYPE_SPECIAL_COMMENT_REPLY" -> 0
                "type_novel_comment" -> 3
                else -> 1
            }
            // Novel and listen comments allow up to 5000 characters and need at least 12; every
            // other type allows 1000 and needs 2.
            mMaxLength = if (mCommentRequestBean.commentType == "type_novel_comment"
                || mCommentRequestBean.commentType == "type_listen_comment"
            ) 5000 else 1000
            mMinLength = if (mCommentRequestBean.commentType == "type_novel_comment"
                || mCommentRequestBean.commentType == "type_listen_comment"
            ) 12 else 2
        }
    }

    /**
     * The bottom bar acts as the entry point for writing a new comment or reply.
     */
    private val bottomView by lazy {
        binding.bottomCl
    }

    /**
     * Inserted at index 0 of the root only when novel info is shown; the novelInfoResult observer
     * or the listen branch fills it.
     */
    private val novelHeaderView by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.novel_header_to_novel, null)
    }

    /**
     * Used for chapter, segment and listen-episode reply headers, inserted above the list the same
     * way as the novel header.
     */
    private val chapterHeaderView by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.novel_header_to_chapter, null)
    }

    /**
     * 是否需要刷新数据
     */
    private var pendingRefresh = false

    /**
     * Sets up views and handlers only; the first load and the observers are started in onLazyInit.
     */
    override fun initData() {
        if (mCommentRequestBean == null) {
            "数据空了，请重试".showToast()
            activity?.finish()
            return
        }
        // The sort selector and the bottom bar are shown or hidden from the request flags.
        binding.commentHeaderLl.isVisible = mCommentRequestBean.isShowCommentChecked
        bottomView.isVisible = mCommentRequestBean.isShowBottom
        if (mCommentRequestBean.isShowHeader) {
            // The header is added only when the request asks for it; it stays blank until the
            // first result binds it.
            commentListAdapter.addHeaderView(replyHeaderView)
            // the review replied to stays above "暂无数据" while it has no replies
            commentListAdapter.headerWithEmptyEnable = true
        }

        binding.srv.adapter = commentListAdapter
        // Edits an existing list item. The dialog is prefilled with its text, images and id, and
        // the fourth callback value is sent as imgClean.
        commentListAdapter.editCallback = { content, imagePathList, commentID, _ ->
            XPopup.Builder(activity)
                .asCustom(commentInputDialog.apply {
                    mContent = content
                    mImagePathList = imagePathList.toMutableList()
                    this.commentId = commentID
                    mCommentSendBlock = { commentContent, picturePathList, _, imgCount ->
                        commentModel.addOrEditComment(
                            AddCommentRequestBean(
                                novelId = mCommentRequestBean.novelId,
                                chapterId = mCommentRequestBean.chapterId,
                                segmentId = mCommentRequestBean.segmentId,
                                commentId = mCommentRequestBean.commentId,
                                replyRid = mCommentRequestBean.replyId,
                                content = commentContent,
                                segmentContent = mCommentRequestBean.segmentContent,
                                imgList = picturePathList,
                                imgClean = imgCount
                            ), mCommentRequestBean.commentType
                        )

                    }
                })
                .show()
        }
        // Pull-to-refresh always reloads from page 1.
        binding.srv.setOnRefreshListener { onRefreshEvent() }
        bottomView.setOnClickListener {
            showCommentInputDialog(it)
        }
        // Changing the sort rewrites the sort field in the shared bean and reloads page 1.
        binding.commentSelectRg.setOnCheckedChangeListener { radioGroup, i ->
            onSortChanged(radioGroup, i)
        }
    }

    /**
     * Runs the reload that updateRequestBean put off while the fragment was hidden.
     */
    override fun onResume() {
        super.onResume()
        // Reloads only when isDataLoaded is true and a new request arrived while hidden; the flag
        // is cleared first so it reloads once.
        if (isDataLoaded && pendingRefresh) {
            pendingRefresh = false
            showLoading()
            scrollToTopAndReload()
        }
    }

    /**
     * Lets callers open the composer as if the bottom bar were tapped.
     */
    fun clickBottomView() {
        bottomView.callOnClick()
    }

    /**
     * Posts a new comment, or a reply to the request's replyId, with the segment text of the
     * current request.
     */
    private fun showCommentInputDialog(it: View?) {
        val input = XPopup.Builder(activity)
            .asCustom(
                commentInputDialog.apply {
                    // The send block is replaced on every open, so sending never reuses the target
                    // from an earlier edit or in-place reply.
                    mCommentSendBlock = { content, picturePathList, _, _ ->
                        commentModel.addOrEditComment(
                            AddCommentRequestBean(
                                novelId = mCommentRequestBean.novelId,
                                chapterId = mCommentRequestBean.chapterId,
                                segmentId = mCommentRequestBean.segmentId,
                                commentId = mCommentRequestBean.commentId,
                                replyRid = mCommentRequestBean.replyId,
                                content = content,
                                segmentContent = mCommentRequestBean.segmentContent,
                                imgList = picturePathList
                            ), mCommentRequestBean.commentType
                        )
                    }

                }
            )
        input.show()
    }


    /**
     * The new_comment_rbtn button sorts by "last_reply_time"; any other checked id sorts by
     * "create_time".
     */
    private fun onSortChanged(radioGroup: RadioGroup?, checkId: Int) {
        if (checkId == R.id.new_comment_rbtn) {
            mCommentRequestBean.sortField = "last_reply_time"
        } else {
            mCommentRequestBean.sortField = "create_time"
        }
        onRefreshEvent()
    }

    private fun onRefreshEvent() {
        loadComments(1)
    }

    /**
     * Holds the id of the comment last bound into the header.
     */
    private var commentId = 0
    /**
     * Fills the reply header with the replied-to comment and the total count; it is called only
     * when the result carries listenComment or comment.
     */
    private fun bindHeaderComment(data: CommentItemBean, count: Int) {
        commentId = data.id
        NovelHeaderCommentReplyBinding.bind(replyHeaderView).apply {
            header.apply {
                // The source is found by first swapping the type: "type_novel_comment_reply"
                // becomes "type_novel_comment", which toCommentSource maps to "novel_comment"
                // through its else branch.
                setCommentData(
                    toCommentSource(toReplyType(mCommentRequestBean.commentType)),
                    data.commentContent,
                    data.id
                )
                setUserInfo(
                    mName = data.resolveUserNickname(),
                    mUid = data.effectiveUserId,
                    mAvatar = data.resolveUserHead(),
                )
                setFansLevel(data.resolveFanslevel(), data.resolveFanslevelName())

                // A type 2 comment whose audio is null or empty is shown as a deleted dub instead
                // of its text.
                setReplyContent(
                    replyContent = if (data.type == 2 && data.audio.isNullOrEmpty()) {
                        "该配音已被删除"
                    } else {
                        data.commentContent
                    },
                    replyUid = data.replyType,
                    replyName = data.resolveTouserNickname(),
                    replyToUid = data.resolveToUid(),
                    replyStatus = data.isDelete == 1
                )
                // Header mode with the reply row hidden makes this item look like the comment
                // being replied to, not like a list row.
                setHeaderMode(true)
                setReplyVisible(false)
                setBestAndTop(data.isBestFlag, data.isTopFlag)
                // createTime is multiplied by 1000, seconds to milliseconds, e.g. 1,700,000,000
                // gives 1,700,000,000,000.
                setTime(data.createTime * 1000L)
                setReplyNum(data.replyNum, false)

                // A header that is itself a reply (commentId > 0) keeps the novel or listen reply
                // type; otherwise the reply type is swapped back to its comment type.
                setLikeData(
                    data.id,
                    data.likeNum,
                    data.isLikeFlag,
                    type = toReplyType(
                        mCommentRequestBean.commentType, data.commentId > 0,
                    ),
                    data.mainId
                )
                // The stop callback clears isPlay on this item, so a rebind after playback ends
                // does not show it as still playing.
                setAudioData(
                    audioUrl = data.audio, audioTime = data.audioTime,
                    audioPlay = data.isPlay, real = data.type == 2,
                    audioStopCallback = { data.isPlay = false })
                bindAudioView()
                setImageData(data.imgList)
                // Edits the header comment. The target ids come from the item itself (chapterId,
                // commentId, replyRid), not from the request.
                setEditClickListener {
                    val input = XPopup.Builder(context)
                        .asCustom(
                            commentInputDialog.apply {
                                this.mContent = data.commentContent
                                this.mImagePathList = data.imgList.toMutableList()
                                this.commentId = data.id
                                mCommentSendBlock = { content, picturePathList, _, imgCount ->
                                    commentModel.addOrEditComment(
                                        AddCommentRequestBean(
                                            novelId = mCommentRequestBean.novelId,
                                            chapterId = data.chapterId,
                                            segmentId = mCommentRequestBean.segmentId,
                                            commentId = data.commentId,
                                            replyRid = data.replyRid,
                                            content = content,
                                            segmentContent = mCommentRequestBean.segmentContent,
                                            imgList = picturePathList,
                                            imgClean = imgCount
                                        ), toReplyType(
                                            mCommentRequestBean.commentType, data.commentId > 0,
                                        )
                                    )
                                }
                            }
                        )
                    input.show()
                }
                // Deletes with position -1, which tells the delete observer to dismiss loading
                // instead of removing a list row.
                setDeleteClickListener {
                    commentModel.delComment(
                        data.id, -1, toReplyType(
                            mCommentRequestBean.commentType, data.commentId > 0,
                        )
                    )
                }
            }
            // The count label shows the total passed in, not the number of rows loaded.
            this.count.text = ("$count" + "条评论")
        }
    }


    /**
     * Page 1 marks the list for reload and, when novel info is shown, attaches the matching header
     * and requests its data. Later pages only fetch rows.
     */
    private fun loadComments(page: Int) {
        if (page == 1) {
            binding.srv.mReload = true
            if (mCommentRequestBean.isShowNovelInfo) {
                // Listen reply types are not handled here; their headers are built from listenInfo
                // in the comment list result.
                when (mCommentRequestBean.commentType) {
                    "type_chapter_comment_reply", "type_segment_comment_reply" -> {
                        // Checking indexOfChild keeps repeated refreshes from adding the same view
                        // twice; adding a view that already has a parent throws.
                        if (binding.root.indexOfChild(chapterHeaderView) < 0) {
                            binding.root.addView(chapterHeaderView, 0)
                        }
                        commentModel.loadChapterInfo(
                            mCommentRequestBean.chapterId,
                            mCommentRequestBean.segmentId
                        )
                    }

                    "type_novel_comment",
                    "type_novel_comment_reply" -> {
                        if (binding.root.indexOfChild(novelHeaderView) < 0) {
                            binding.root.addView(novelHeaderView, 0)
                        }
                        commentModel.loadNovelInfo(mCommentRequestBean.novelId)
                    }
                }
            }
        }
        // The page is written into the shared bean, so the request carries the current sort field
        // and page together.
        mCommentRequestBean.page = page
        commentModel.loadCommentList(mCommentRequestBean)
    }

    /**
     * 滚动到顶部并重新加载第一页数据
     */
    private fun scrollToTopAndReload() {
        // Scrolls first, so the reloaded first page is shown from its top.
        binding.srv.mRecyclerView.scrollToPosition(0)
        loadComments(1)
    }

    /**
     * 更新请求数据
     */
    fun updateRequestBean(requestBean: CommentRequestBean, isVisibleHint: Boolean = false) {
        // Acts only when the segment changes. The old rows are cleared at once, so the previous
        // segment's comments are never shown under the new request.
        if (requestBean.segmentId != this.mCommentRequestBean.segmentId) {
            commentListAdapter.setNewInstance(ArrayList())
            this.mCommentRequestBean = requestBean
            // A visible fragment reloads now; a hidden one sets pendingRefresh, and onResume
            // reloads it.
            if (isVisibleHint) {
                showLoading()
                scrollToTopAndReload()
            } else {
                pendingRefresh = true
            }
        }
    }

    /**
     * Starts the first load, then registers one observer per model result. All later list, header
     * and dialog updates arrive through these observers.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        if (mCommentRequestBean == null) {
            "数据空了，请重试".showToast()
            return
        }
        showLoading()
        loadComments(1)

        // onComplete stops the refresh spinner. A successful result binds the header comment, the
        // listen headers, the count and the rows.
        commentModel.commentListResult.observeResult(onComplete = {
            binding.srv.setRefreshing(false)
        }) {
            it.getOrNull()?.let { data ->
                (data.data.listenComment ?: data.data.comment)?.let {
                    bindHeaderComment(it, data.data.count)
                }
                data.data.listenInfo?.let { info ->
                    val listenInfoBean = Gson().fromJson(
                        Gson().toJson(info), ListenInfoBean::class.java
                    )
                    listenInfoBean?.let { listI ->
                        if (mCommentRequestBean.isShowNovelInfo) {
                            // Listen replies build their headers here, because loadComments
                            // requests header data only for novel, chapter and segment types.
                            if (mCommentRequestBean.commentType == "type_listen_comment_reply") {
                                /*剧集书名头部*/
                                if (binding.root.indexOfChild(novelHeaderView) < 0) {
                                    binding.root.addView(novelHeaderView, 0)
                                }
                                NovelHeaderToNovelBinding.bind(novelHeaderView).apply {
                                    activity?.let { act ->
                                        novelCoverIv.loadImage(act, listI.coverAlt)
                                    }
                                    novelNameText.text = listI.titleAlt
                                    novelAuthorText.text = listI.authorNicknameAlt
                                    novelToText.setOnClickListener {
                                        ARouter.getInstance()
                                            .build("/novel/activity/activity_listen_listen_details")
                                            .withInt("mListenId", listI.idAlt)
                                            .navigation()
                                    }
                                }
                            } else if (mCommentRequestBean.commentType == "type_listen_chapter_comment_reply") {
                                /*剧集回复头部*/
                                if (binding.root.indexOfChild(chapterHeaderView) < 0) {
                                    binding.root.addView(chapterHeaderView, 0)
                                }
                                NovelHeaderToChapterBinding.bind(chapterHeaderView).apply {
                                    activity?.let { act ->
                                        novelCoverIv.loadImage(act, listI.coverAlt)
                                    }
                                    novelNameText.text = listI.titleAlt
                                    novelAuthorText.text = listI.authorNicknameAlt
                                    // The episode is found the same way, by converting episodeInfo
                                    // to EpisodeInfoBean through JSON. The link opens the player
                                    // at this listen and episode.
                                    novelToText.text = "剧集原文"
                                    val episodeInfoBean = Gson().fromJson(
                                        Gson().toJson(data.data.episodeInfo), EpisodeInfoBean::class.java
                                    )
                                    episodeInfoBean?.let { ei ->
                                        chapterText.text = ei.title
                                        novelToText.setOnClickListener {
                                            ARouter.getInstance()
                                                .build("/novel/activity/activity_listen_play")
                                                .withInt("mListenId", listI.idAlt)
                                                .withInt("mEpisodeId", ei.episodeId).navigation()
                                        }
                                    }


                                }
                            }
                        }
                    }
                }
                // Shows the total from the response together with the fixed review-count suffix.
                binding.commentCountTv.text = "${data.data.count}" + "条书评"
                // Passes the rows and the server total to the list view.
                binding.srv.updateData(
                    data.data.commentList,
                    data.data.count
                )
            }
        }
        // Loading always ends on completion. On success the input is cleared and page 1 is
        // reloaded so the new or edited item appears.
        commentModel.addOrEditCommentResult.observeResult(onComplete = {
            commentInputDialog.dismissLoading()
        }) {
            it.getOrNull()?.let { data ->
                commentInputDialog.clearInputPublic()
                "发表成功".showToast()
                loadComments(1)
            }
        }
        // The extra is the position sent with the delete request. -1 comes from the header delete
        // and only dismisses loading; any other value removes that list row.
        commentModel.delCommentResult.observeResult {
            it.getOrNull()?.let { data ->
                "删除成功".showToast()
                (data.extra as? Int)?.let { position ->
                    when (position) {
                        -1 -> {
                            dismissLoading()
                        }

                        else -> {
                            commentListAdapter.removeAt(position)
                        }
                    }
                }
            }
        }
        // Fills the novel header; its link opens the novel through NovelUtils.
        commentModel.novelInfoResult.observeResult {
            it.getOrNull()?.let { info ->
                NovelHeaderToNovelBinding.bind(novelHeaderView).apply {
                    activity?.let { act ->
                        novelCoverIv.loadImage(act, info.data.novelCover)
                    }
                    novelNameText.text = info.data.novelName
                    novelAuthorText.text = info.data.novelAuthor
                    novelToText.setOnClickListener {
                        NovelUtils.openNovel(info.data.novelId)
                    }
                }
            }
        }
        // Fills the chapter header for chapter and segment replies.
        commentModel.chapterInfoResult.observeResult {
            it.getOrNull()?.let { info ->
                NovelHeaderToChapterBinding.bind(chapterHeaderView).apply {
                    activity?.let { act ->
                        novelCoverIv.loadImage(act, info.data.novelCover)
                    }
                    novelNameText.text = info.data.novelName
                    novelAuthorText.text = info.data.novelAuthor
                    // Segment replies show the trimmed segment text; chapter replies show the
                    // chapter name.
                    if (mCommentRequestBean.commentType == "type_segment_comment_reply") {
                        novelToText.text = "段落原文"
                        chapterText.text = info.data.segmentContent.trim()
                    } else {
                        novelToText.text = "章节原文"
                        chapterText.text = info.data.chapterName
                    }
                    novelToText.setOnClickListener {
                        // Opens the reader at the novel, chapter and segment from the response.
                        ARouter.getInstance()
                            .build("/novel/activity/novel_read")
                            .withInt("mNid", info.data.novelId)
                            .withInt("mChapterId", info.data.chapterId)
                            .withInt("mSegmentId", info.data.segmentId).navigation()
                    }
                }
            }
        }
    }

    /**
     * 转换为评论的来源
     */
    private fun toCommentSource(commentType: String): String {
        // Maps a comment type to its source name. Both listen-episode types give "episode_post",
        // both listen types give "listen_post", and any unknown type falls back to
        // "novel_comment".
        return when (commentType) {
            "type_chapter_comment" -> "chapter_comment"
            "type_listen_chapter_comment" -> "episode_post"
            "type_listen_comment" -> "listen_post"
            "type_chapter_comment_reply" -> "chapter_reply"
            "type_book_list_comment" -> "booklist_comment"
            "type_book_list_comment_reply" -> "booklist_reply"
            "type_special_comment" -> "special_comment"
            "TYPE_SPECIAL_COMMENT_REPLY" -> "special_reply"
            "type_segment_comment" -> "segment_comment"
            "type_listen_chapter_comment_reply" -> "episode_post"
            "type_segment_comment_reply" -> "segment_reply"
            "type_novel_comment_reply" -> "novel_reply"
            "type_listen_comment_reply" -> "listen_post"
            else -> "novel_comment"
        }
    }

    /**
     * 转换为回复评论的类型
     */
    private fun toReplyType(commentType: String, isReplyComment: Boolean = false): String {
        // Swaps a comment type with its reply type, e.g. "type_segment_comment" becomes
        // "type_segment_comment_reply" and back. Novel and listen reply types stay reply types
        // when isReplyComment is true, and unknown types are returned unchanged.
        return when (commentType) {
            "type_chapter_comment" -> "type_chapter_comment_reply"
            "type_book_list_comment" -> "type_book_list_comment_reply"
            "type_book_list_comment_reply" -> "type_book_list_comment"
            "type_chapter_comment_reply" -> "type_chapter_comment"
            "TYPE_SPECIAL_COMMENT_REPLY" -> "type_special_comment"
            "type_special_comment" -> "TYPE_SPECIAL_COMMENT_REPLY"
            "type_novel_comment_reply" -> if (isReplyComment) "type_novel_comment_reply" else "type_novel_comment"
            "type_novel_comment" -> "type_novel_comment_reply"
            "type_listen_comment_reply" -> if (isReplyComment) "type_listen_comment_reply" else "type_listen_comment"
            "type_listen_comment" -> "type_listen_comment_reply"
            "type_segment_comment" -> "type_segment_comment_reply"
            "type_segment_comment_reply" -> "type_segment_comment"
            else -> commentType
        }
    }
}
