/*
 * Shows one news article above its paged comments and lets the user write, edit and delete
 * comments. refresh() reloads both the article and comment page 1; it runs at start, on
 * pull-to-refresh, on retry, and after every successful send or delete, so the comment count and
 * list stay in step. One lazily built CommentInputDialog serves both new comments and edits:
 * showInput resets its text and comment id before each show. The four observers are registered in
 * initViews before the first refresh.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulemy.databinding.MyActivityNoticeNewsDetailBinding
import com.dalrevex.modulemy.databinding.MyNoticeNewsDetailHeaderLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.NoticeNewsModel
import com.dalrevex.modulemy.ui.adapter.NoticeNewsCommentListAdapter
import com.dalrevex.union_basic.ext.showToast

/**
 * 资讯详情: a news article (title, time, text) over its comments, a page at a time. The bottom bar
 * writes a comment; a comment's edit and delete buttons change or remove it (the server allows
 * that on one's own comments only).
 */
@Route(path = "/my/activity/my_notice_news")
class NoticeNewsDetailActivity : BaseBindingActivity<MyActivityNoticeNewsDetailBinding>() {

    /**
     * The article id, filled from the route extra of the same name; every request here is keyed by
     * it, and it stays 0 if the caller passes none.
     */
    @Autowired
    @JvmField
    var mId = 0

    private val viewModel: NoticeNewsModel by viewModels()

    private val header by lazy { MyNoticeNewsDetailHeaderLayoutBinding.inflate(layoutInflater) }

    /**
     * Built once and reused for every input, so anything set on it per use has to be reset in
     * showInput.
     */
    private val commentDialog by lazy { CommentInputDialog(this).apply { mImageCount = 0 } }

    private val commentAdapter by lazy {
        NoticeNewsCommentListAdapter().apply {
            setOnLoadMoreListener2 { viewModel.loadCommentList(mId, it) }
            // Only the content and comment id are used: the dialog opens prefilled with that
            // comment's text and is tied to that id, so a send edits it.
            replyListener = { content, _, commentId, _ -> showInput(content, commentId) }
            // Passes the comment id and its row position to the model; the result arrives through
            // deleteCommentResult.
            deleteListener = { commentId, position -> viewModel.deleteComment(commentId, position) }
        }
    }

    /** the comment input: a new comment, or with [commentId] a change of that one */
    private fun showInput(content: String = "", commentId: Int? = null) {
        XPopup.Builder(this).asCustom(commentDialog.apply {
            mContent = content
            // Setting null for a new comment clears an id left over from an earlier edit, because
            // the dialog is shared.
            setCommentId(commentId)
            // The block captures this call's commentId: null adds a new comment, and a number
            // changes that comment.
            mCommentSendBlock = { text, _, _, _ -> viewModel.addComment(mId, text, null, commentId) }
        }).show()
    }

    private fun refresh() {
        // Marked before page 1 is asked for again, as each page-1 load in this screen does.
        binding.articleSrv.mReload = true
        viewModel.loadDetails(mId)
        viewModel.loadCommentList(mId, 1)
    }

    override fun initViews() {
        super.initViews()
        showLoading()
        // Retry reruns the whole refresh, so a failed article load also reloads the comments.
        viewModel.detailsInfo.observeWithStateView(true, retry = ::refresh) {
            it.getOrNull()?.data?.let { article ->
                header.titleTv.text = article.title
                header.timeTv.text = article.time
                // For example, a commentCount of 12 shows "12条评论".
                header.commentCountTv.text = "${article.commentCount}条评论"
                header.contentCwv.setHtml(article.content)
                binding.bottomCl.tvComment.text = article.commentCount.toString()
            }
        }
        viewModel.commentListResult.observeResult(onComplete = { binding.articleSrv.isRefreshing = false }) {
            it.getOrNull()?.data?.let { page -> binding.articleSrv.updateData(page.list, 20) }
        }
        // onComplete hides the dialog's loading on success or failure alike; an error shows its
        // message as a toast only when the message is not null.
        viewModel.addCommentResult.observeResult(onError = { e -> e.message?.showToast() },
            onComplete = { commentDialog.dismissLoading() }) {
            commentDialog.clearInputPublic()
            commentDialog.dismiss()
            "发表成功".showToast()
            // Reloads the article and the first comment page so the new comment and the new count
            // appear.
            refresh()
        }
        viewModel.deleteCommentResult.observeResult(onError = { e -> e.message?.showToast() }) {
            "删除成功".showToast()
            refresh()
        }
        refresh()
    }

    override fun initData() {
        binding.barView.setTitle("资讯详情")
        commentAdapter.addHeaderView(header.root)
        binding.articleSrv.adapter = commentAdapter
        binding.articleSrv.setOnRefreshListener(::refresh)
        binding.bottomCl.commentTv.setOnClickListener { showInput() }
    }
}
