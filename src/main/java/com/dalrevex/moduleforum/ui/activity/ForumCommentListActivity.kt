/*
 * Shows one forum comment as a list header with its replies in a paged list below, for the thread
 * and comment ids that ARouter injects. Each reply-list result rebinds the header and feeds the
 * list. A successful post reloads page 1. A successful delete either removes one row or closes the
 * screen. Every edit, reply and delete action opens the same lazily built CommentInputDialog and
 * replaces its send block, so the last action that opened it decides what the next submit does.
 */
package com.dalrevex.moduleforum.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.databinding.ForumCommentReplyLayoutBinding
import com.dalrevex.moduleforum.databinding.ForumHeaderCommentReplyBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumCommentListModel
import com.dalrevex.moduleforum.ui.adapter.ForumCommentListAdapter
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.modulenovel.ui.adapter.bestFlag
import com.dalrevex.modulenovel.ui.adapter.effectiveUserId
import com.dalrevex.modulenovel.ui.adapter.htmlContent
import com.dalrevex.modulenovel.ui.adapter.isDelete
import com.dalrevex.modulenovel.ui.adapter.likeFlag
import com.dalrevex.modulenovel.ui.adapter.resolveToUid
import com.dalrevex.modulenovel.ui.adapter.resolveTouserNickname
import com.dalrevex.modulenovel.ui.adapter.resolveUserHead
import com.dalrevex.modulenovel.ui.adapter.topFlag
import com.dalrevex.modulenovel.ui.adapter.updatedAt
import com.dalrevex.modulenovel.ui.fragment.replyType

@Route(path = "/forum/activity/forum_comment_list")
class ForumCommentListActivity : BaseBindingActivity<ForumCommentReplyLayoutBinding>() {

    @Autowired
    @JvmField
    var mCommentId = 0

    @Autowired
    @JvmField
    var mThreadId = 0

    private var currentReplyId = 0

    private val viewModel: ForumCommentListModel by viewModels()

    /**
     * Inflated once with no parent and kept for the whole screen. Every page-1 response rebinds
     * this same view rather than adding a new header.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.forum_header_comment_reply, null)
    }

    private val commentInputDialog by lazy {
        CommentInputDialog(this)
    }


    /**
     * Runs for the first load, for pull-to-refresh and after posting, all with page 1. The
     * adapter's page callback calls it with later pages. Only page 1 raises the reload flag on srv
     * before the request goes out.
     */
    private fun loadData(page: Int) {
        if (page == 1) {
            binding.srv.mReload = true
        }
        viewModel.loadReplyList(mThreadId, mCommentId, page)
    }

    /**
     * A null item returns at once, so a response with neither a pinned comment nor a comment
     * leaves the old header and its count unchanged.
     */
    private fun bindHeader(item: CommentItemBean?, total: Int) {
        item ?: return
        currentReplyId = item.id
        // bind() only wraps the already inflated header view, so repeated calls never inflate
        // anything.
        val header = ForumHeaderCommentReplyBinding.bind(headerView)
        header.headerCiv.apply {
            setObjInfo("thread_post", item.commentContent ?: "", item.id)
            bindUser(item.resolveUserNickname(), item.effectiveUserId, item.resolveUserHead())
            val imgs = item.images
            // Null images become an empty list, so both setImageData and the edit dialog get a
            // list they can use.
            val imgData = imgs.orEmpty()
            bindContent(item.htmlContent, item.replyType, item.resolveTouserNickname(), item.resolveToUid(), item.isDelete==1)
            setMoreVisible(true)
            setDividerVisible(false)
            setEssenceAndSticky(item.bestFlag, item.topFlag)
            setTime(item.updatedAt)
            setReplyNumber(item.replyCount, false)
            bindLike(item.id, item.likeNum, item.likeFlag)
            setImageData(imgData)
            // Editing the header comment preloads its text, images and id into the dialog. The
            // submit sends the commentId that the dialog hands back, which was set to item.id
            // here.
            editClickListener = {
                XPopup.Builder(context)
                    .asCustom(commentInputDialog.apply {
                        setMContent(item.htmlContent)
                        setMImagePathList(imgData.toMutableList())
                        setCommentId(item.id)
                        setMCommentSendBlock { content, imgPaths, _, commentId ->
                            viewModel.submitThreadReply(
                                mThreadId = mThreadId,
                                content = content,
                                imgPaths = imgPaths,
                                commentId = commentId
                            )
                        }
                    }).show()
            }
            // The position -1 travels through the view model and comes back as response.extra,
            // which the delete observer reads to close the screen.
            deleteClickListener = {
                viewModel.deleteReply(item.id, -1)
            }
        }
        // For example, a total of 12 shows "12条评论".
        header.countTv.text = "${total}条评论"
    }

    override fun initViews() {
        super.initViews()
        showLoading()
        loadData(1)
        // On error only the refresh spinner is stopped.
        observeWithStateView(viewModel.replyListResult, onError = {
            binding.srv.isRefreshing = false
        }) { result ->
            result.getOrNull()?.let { response ->
                val page = response.data
                // A pinned comment takes priority over the plain comment for the header.
                bindHeader(page.pinnedComment ?: page.comment, page.total)
                binding.srv.updateData(page.list, page.total)
            }
        }
        observeWithStateView(viewModel.threadReplyResult, onError = {
            commentInputDialog.dismissLoading()
        }) { result ->
            result.getOrNull()?.let { response ->
                commentInputDialog.clearInputPublic()
                showToast("发表成功")
                // Reloading page 1 also rebinds the header, so the comment count updates after
                // posting.
                loadData(1)
            }
        }
        observeWithStateView(viewModel.replyDeleteResult) { result ->
            result.getOrNull()?.let { response ->
                showToast("删除成功")
                (response.extra as? Int)?.let { position ->
                    // -1 marks the header comment itself: with it gone, the screen closes
                    if (position == -1) {
                        dismissLoading()
                        finish()
                    } else {
                        // The position here is the adapter position that the row's delete listener
                        // passed to deleteReply.
                        forumAdapter.removeItem(position)
                    }
                }
            }
        }
    }


    override fun initData() {
        binding.srv.adapter = forumAdapter.apply {
            addHeaderView(headerView)
        }

        // Edits a reply row. The adapter's fourth argument is ignored. The submit uses the id the
        // dialog returns, which setCommentId fills from this row.
        forumAdapter.setOnEditListener { commentContent, img, commentId, _ ->
            XPopup.Builder(this)
                .asCustom(commentInputDialog.apply {
                    setMContent(commentContent)
                    setMImagePathList(img.toMutableList())
                    setCommentId(commentId)
                    setMCommentSendBlock { content, imgPaths, _, commentId ->
                        viewModel.submitThreadReply(
                            mThreadId = mThreadId,
                            content = content,
                            imgPaths = imgPaths,
                            commentId = commentId
                        )
                    }
                }).show()
        }
        binding.srv.setOnRefreshListener {
            loadData(1)
        }
        // The bottom bar replies to the header comment itself, so replyId is mCommentId and the
        // dialog's commentId goes unused.
        binding.bottomCl.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(commentInputDialog.apply {
                    setMCommentSendBlock { content, imgPaths, _, commentId ->
                        viewModel.submitThreadReply(
                            mThreadId = mThreadId,
                            content = content,
                            imgPaths = imgPaths,
                            replyId = mCommentId
                        )
                    }
                }).show()
        }
    }

    /**
     * Lazy, so whichever of initViews or initData touches it first creates it. The page callback
     * feeds loadData for the pages after the first.
     */
    private val forumAdapter: ForumCommentListAdapter by lazy {
        ForumCommentListAdapter().apply {
            setItemType("TYPE_COLUMN_COMMENT_REPLY")
            setOnLoadPage {
                loadData(it)
            }
            // The cast throws if the clicked element is not a CommentItemBean. A reply from a row
            // targets that row by using replyId = item.id.
            setOnItemClickListener { _, _, position ->
                val item = data[position] as CommentItemBean
                XPopup.Builder(context)
                    .asCustom(commentInputDialog.apply {
                        setMUserName(item.resolveUserNickname())
                        setMCommentSendBlock { content, imgPaths, _, commentId ->
                            viewModel.submitThreadReply(
                                mThreadId = mThreadId,
                                content = content,
                                imgPaths = imgPaths,
                                replyId = item.id
                            )
                        }
                    }).show()
            }
            // The row position goes to deleteReply so that the delete result can return it and the
            // observer can remove exactly that row.
            setOnDeleteListener { commentId, position ->
                viewModel.deleteReply(commentId, position)
            }
        }
    }
}
