/*
 * Shows the user's segment posts for one novel in a paged, pull-to-refreshable list, where each
 * item can open its reply thread, toggle audio playback, or be edited or deleted from a popup
 * menu. The adapter's callbacks send page requests, edit submissions and deletions to
 * SegmentPostModel. onLazyInit observes the model's three results to fill the list, reload it
 * after an edit, or remove a deleted row. mNovelId, injected through ARouter, goes into every page
 * request and edit submission.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import app.novel.bean.ChapterPostBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.viewmodel.SegmentPostModel
import com.dalrevex.modulenovel.ui.adapter.ChapterPostListAdapter
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.ext.isNotNullOrEmpty as hasValue

@Route(path = "/novel/fragment/my_segment_post_list")
class MySegmentPostListFragment :
    BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    private val viewModel by viewModels<SegmentPostModel>()

    /**
     * A single dialog serves all items, so each edit click overwrites the limits, content and send
     * callback set by the previous one; requireActivity throws if the fragment is detached at
     * first access.
     */
    private val inputDialog by lazy {
        CommentInputDialog(requireActivity())
    }

    /**
     * Evaluated once, so it holds null if the fragment had no activity when the lazy value was
     * first read.
     */
    private val moreDialog by lazy {
        activity?.let {
            CommentMoreDialog(it)
        }
    }

    private val adapter by lazy {
        ChapterPostListAdapter().apply {
            // The adapter supplies the next page number as it; refresh and post-edit reloads ask
            // for page 1 instead.
            setOnLoadMoreListener {
                viewModel.requestReleaseNovels(mNovelId, it)
            }
            // The item is cast to a nullable bean, so a null entry is ignored rather than opening
            // a screen.
            setOnItemClickListener { adapter, _, index ->
                (data[index] as ChapterPostBean?)?.let { bean ->
                    if (bean.action != "comment")
                        // Items whose action is not "comment" are treated as replies: replyRid is
                        // passed as commentReplyId, reply mode and operations are on, and swipe
                        // refresh is off. Plain comments omit the reply id and keep swipe refresh.
                        ARouter.getInstance().build("/novel/activity/comment_reply")
                            .withObject(
                                "mCommentRequestBean",
                                CommentRequestBean
                                    (
                                    bookId = mNovelId,
                                    chapterId = bean.chapterId,
                                    segmentId = bean.segmentId,
                                    commentId = bean.commentId,
                                    commentReplyId = bean.replyRid,
                                    isLoadOperation = true,
                                    isReply = true,
                                    isAudit = true,
                                    isShowOperation = true,
                                    isSwipeRefresh = false,
                                    actionType = "type_segment_comment_reply"
                                )
                            ).navigation()
                    else
                        ARouter.getInstance().build("/novel/activity/comment_reply")
                            .withObject(
                                "mCommentRequestBean",
                                CommentRequestBean
                                    (
                                    bookId = mNovelId,
                                    chapterId = bean.chapterId,
                                    segmentId = bean.segmentId,
                                    commentId = bean.commentId,
                                    isLoadOperation = true,
                                    isAudit = true,
                                    isSwipeRefresh = true,
                                    actionType = "type_segment_comment_reply"
                                )
                            ).navigation()
                }
            }
            // Only views registered here trigger the child-click listener below.
            addChildClickViewIds(R.id.more_ibtn, R.id.audio_apiv)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.audio_apiv -> {
                        // At most one item plays at a time. If item 2 plays and item 5 is tapped,
                        // 2 is cleared and 5 starts. Tapping 2 again just clears it (index ==
                        // position). With nothing playing, index is -1 and only the tapped item
                        // starts.
                        val index = data.indexOfFirst { it.isPlay }
                        if (index >= 0) {
                            data[index].isPlay = false
                            notifyItemChanged(index)
                        }
                        if (index != position) {
                            data[position].isPlay = true
                            notifyItemChanged(position)
                        }
                    }
                    R.id.more_ibtn -> {
                        XPopup.Builder(context)
                            .asCustom(moreDialog?.apply {
                                // Falls back to 0 when no user info is stored.
                                mUserId = MyUtils.getUserInfo()?.userId ?: 0
                                (data[position] as ChapterPostBean?)?.let { bean ->
                                    mIsAudio = bean.audio.hasValue()
                                    setEditClickListener {
                                        // The edit action reuses the shared input dialog,
                                        // prefilled with this post's text and images.
                                        XPopup.Builder(this@MySegmentPostListFragment.activity).asCustom(inputDialog.apply {
                                            // Replies ("reply_comment") allow 1 image and 2–1000
                                            // characters. Any other action allows 3 images and
                                            // 12–5000 characters.
                                            mImageCount =
                                                if (bean.action == "reply_comment") 1 else 3
                                            mMaxLength = if (bean.action == "reply_comment")
                                                1000 else 5000
                                            mMinLength = if (bean.action == "reply_comment") 2 else 12
                                            mContent = bean.content
                                            setMImagePathList(bean.img.toMutableList())
                                            // The dialog edits by actionId, while the submission
                                            // below carries commentId and replyRid.
                                            commentId = bean.actionId
                                            // The fourth callback argument becomes imgClean, and
                                            // the third is ignored. The type string sends replies
                                            // and comments to different update paths.
                                            setMCommentSendBlock { content, imgs, _, id ->
                                                viewModel.postAddComment(
                                                    AddCommentRequestBean(
                                                        novelId = mNovelId,
                                                        chapterId = bean.chapterId,
                                                        commentId = bean.commentId,
                                                        replyRid = bean.replyRid,
                                                        content = content,
                                                        imgList = imgs,
                                                        imgClean = id
                                                    ),
                                                    if (bean.action == "reply_comment")
                                                        "type_segment_comment_reply" else "type_segment_comment"
                                                )
                                            }
                                        }).show()
                                    }
                                    setDeleteClickListener {
                                        // The click position is sent along so the delete result
                                        // can name the row to drop.
                                        viewModel.postDelComment(
                                            bean.actionId,
                                            position,
                                            if (bean.action == "reply_comment")
                                                "type_segment_comment_reply" else "type_segment_comment"
                                        )
                                    }
                                }
                            }).show()
                    }
                }
            }
        }
    }

    /**
     * 书籍id
     */
    @JvmField
    @Autowired
    var mNovelId: Int = 0

    /**
     * Loads page 1 before registering the observers.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        viewModel.requestReleaseNovels(mNovelId, 1)
        // The refresh spinner is stopped on every completion, and the list is updated only when
        // the result holds data; total lets the widget judge whether more pages exist.
        viewModel.releaseNovelResult.observe(
            onFinally = {
                binding.srv.setRefreshing(false)
            }, onSuccess = {
                it.getOrNull()?.let { response ->
                    binding.srv.updateData(response.data.list, response.data.total)
                }
            })
        viewModel.addCommentResult.observe(
            onFinally = {
                inputDialog.dismissLoading()
            },
            onSuccess = {
                it.getOrNull()?.let {
                    // The input is cleared only on success, so a failed edit keeps the user's
                    // text.
                    inputDialog.clearInputPublic()
                    "修改成功".showToast()
                    // After an edit, the whole list is reloaded from page 1 rather than the
                    // changed row being patched.
                    binding.srv.mReload = true
                    viewModel.requestReleaseNovels(mNovelId, 1)
                }
            }
        )
        // An extra of -1 only dismisses the loading view. Any other Int removes that row, and a
        // missing or non-Int extra leaves the list as it was.
        viewModel.delCommentResult.observe(onSuccess = {
            it.getOrNull()?.let { response ->
                "删除成功".showToast()
                // the result carries the position of the deleted item
                (response.extra as? Int)?.let { index ->
                    if (index == -1) dismissLoading() else adapter.removeAt(index)
                }
            }
        })
    }

    override fun initData() {
        binding.run {
            srv.adapter = adapter
            // Pull-to-refresh always restarts at page 1.
            srv.setOnRefreshListener {
                viewModel.requestReleaseNovels(mNovelId, 1)
            }
        }
    }


}

/**
 * The cast is unchecked because generic types are erased at runtime; it types the widget so
 * updateData accepts ChapterPostBean lists.
 */
@Suppress("UNCHECKED_CAST")
private val CommonSmartrecyclerviewLayoutBinding.srv get() = smartRecyclerView as com.dalrevex.modulecommon.ui.widget.SmartRecyclerView<app.novel.bean.ChapterPostBean>
