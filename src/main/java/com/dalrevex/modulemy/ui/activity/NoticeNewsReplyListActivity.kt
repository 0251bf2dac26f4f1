/*
 * Shows the replies under one comment and the comment itself, and lets the user post, edit and
 * delete them. loadPage asks NoticeNewsReplyModel for a page of replies keyed by mCommentId. The
 * commentListResult handler fills articleSrv and binds the first comment into a header view that
 * the adapter carries. The input bar, list taps, reply callbacks and the header's edit action all
 * reuse one CommentInputDialog, each swapping in its own send block. Results from adding or
 * deleting come back through handleResult subscriptions, which reload page 1, remove a row or
 * close the screen.
 */
package com.dalrevex.modulemy.ui.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.bean.NoticeNewsCommentBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentPage
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityNoticeNewsDetailBinding
import com.dalrevex.modulemy.databinding.MyCommentBottomLayoutBinding
import com.dalrevex.modulemy.ui.widget.NoticeNewsCommentItemView
import com.dalrevex.modulemy.databinding.MyHeaderCommentReplyBinding
import com.dalrevex.modulemy.logic.viewmodel.NoticeNewsReplyModel
import com.dalrevex.modulemy.ui.adapter.NoticeNewsCommentListAdapter
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StringUtils
import kotlin.jvm.JvmField

// the names this screen gives its bindings' views, the beans' fields and the list's calls
private val MyActivityNoticeNewsDetailBinding.titleBar get() = barView
private val MyActivityNoticeNewsDetailBinding.bottomLayout get() = bottomCl
private val MyCommentBottomLayoutBinding.inputView get() = commentTv
private val NoticeNewsCommentBean.userNickname get() = user_nickname
private val CommentItemBean.formUid get() = form_uid
private val CommentItemBean.createTime get() = create_time
private val CommentItemBean.isDelete get() = is_delete
private val CommentItemBean.isLikeFlag get() = isLike
private fun CommentItemBean.resolveToUid() = toUid
/**
 * This local extension is true only for text that is neither null nor empty, so a blank nickname
 * still counts as present.
 */
private fun StringUtils.isNotEmpty(text: CharSequence?) = !text.isNullOrEmpty()
private fun NoticeNewsCommentListAdapter.setReplyListener(l: (String, List<String>, Int, Int) -> Unit) { replyListener = l }
private fun NoticeNewsCommentListAdapter.setDeleteListener(l: (Int, Int) -> Unit) { deleteListener = l }
private fun NoticeNewsCommentListAdapter.removeItem(position: Int) = removeAt(position)
private fun NoticeNewsCommentItemView.setEditClickListener(l: () -> Unit) { editClickListener = l }
private fun NoticeNewsCommentItemView.setDeleteClickListener(l: () -> Unit) { deleteClickListener = l }

@Route(path = "/my/activity/my_notice_news_reply_list")
class NoticeNewsReplyListActivity :
    BaseBindingActivity<MyActivityNoticeNewsDetailBinding>() {

    @Autowired
    @JvmField
    var mArticleId = 0

    /**
     * This keys every list load and every new reply, so a value of 0 sends both requests for
     * comment 0.
     */
    @Autowired
    @JvmField
    var mCommentId = 0

    private val viewModel: NoticeNewsReplyModel by viewModels()

    /**
     * One dialog instance serves every entry point, and each opener reassigns mCommentSendBlock,
     * so Send acts on whichever path opened it last. Fields such as mUserName and mContent are not
     * reset here; the input bar clears an edit left open before.
     */
    private val commentDialog by lazy {
        CommentInputDialog(this).apply {
            mImageCount = 0
        }
    }

    private fun showCommentInput(view: View) {
        XPopup.Builder(this)
            .asCustom(
                commentDialog.apply {
                    if (commentId != null) clearInputPublic()
                    // Sends a direct reply to mCommentId with no target reply id.
                    mCommentSendBlock = { content, _, _, _ ->
                        viewModel.addReply(mCommentId, content)
                    }
                }
            )
            .show()
    }

    private val headerView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.my_header_comment_reply, null)
    }
    private val commentAdapter: NoticeNewsCommentListAdapter by lazy {
        NoticeNewsCommentListAdapter().apply {
            setOnLoadMoreListener2 { page ->
                loadPage(page)
            }
            // The send block passes t.id as the third argument to addReply, so the new reply is
            // aimed at the tapped row.
            setOnItemClickListener { _, _, position ->
                val t = data[position] as NoticeNewsCommentBean
                XPopup.Builder(context)
                    .asCustom(
                        commentDialog.apply {
                            mUserName = t.userNickname
                            mCommentSendBlock = { content, _, _, _ ->
                                viewModel.addReply(mCommentId, content, t.id)
                            }
                        }
                    )
                    .show()
            }

            // This prefills the dialog with existing text and calls setCommentId. Send then passes
            // the dialog's fourth callback argument as rid, so the call targets an existing reply
            // rather than adding a new one.
            setReplyListener { commentContent: String, img: List<String>, commentId: Int, _: Int ->
                XPopup.Builder(context)
                    .asCustom(
                        commentDialog.apply {
                            mContent = commentContent
                            setCommentId(commentId)
                            mCommentSendBlock = { content, _, _, coverId ->
                                viewModel.addReply(mCommentId, content, rid = coverId)
                            }
                        }
                    )
                    .show()

            }
            setDeleteListener { replyId, position -> viewModel.deleteReply(replyId, position) }

        }
    }

    private fun onRefreshSignal() {
        refreshFirstPage()
    }

    private fun refreshFirstPage() {
        loadPage(1)
    }

    /**
     * Only a request for page 1 sets mReload on articleSrv. For example, a pull gives
     * onRefreshSignal, then loadPage(1), which sets the flag and requests page 1. Load-more gives
     * page 2 or later, which only requests.
     */
    private fun loadPage(page: Int) {
        if (page == 1) {
            binding.articleSrv.mReload = true
        }
        viewModel.loadCommentList(mCommentId, page)
    }

    private fun bindHeaderComment(binding: MyHeaderCommentReplyBinding, item: CommentItemBean) {
        // The header shows the reply form only when a target nickname exists and replyPid differs
        // from replyRid. For example, with a nickname and replyPid 5 and replyRid 5, the mode is
        // 0.
        val isReply =
            StringUtils.isNotEmpty(item.touserNickname) && item.replyPid != item.replyRid
        with(binding.headerAvatar) {
            setUserInfo(item.userNickname, item.formUid, item.userHead)
            bindContent(
                item.commentContent,
                if (isReply) 1 else 0,
                item.touserNickname,
                item.resolveToUid(),
                item.isDelete == 1
            )
            setMoreVisible(true)
            // createTime is read as seconds and scaled to milliseconds, so 60 becomes 60000.
            val time = TimeUtils.millis2String(1000L * item.createTime)
            setTime(time)
            setReplyCount(item.replyCount, false)
            setLikeDefaults(item.id, item.likeNum, item.isLikeFlag)
            setEditClickListener {
                XPopup.Builder(this@NoticeNewsReplyListActivity)
                    .asCustom(
                        commentDialog.apply {
                            mContent = item.commentContent
                            setCommentId(item.id)
                            // Editing the header goes through addComment with mArticleId. Its
                            // success is handled by addCommentResult, not addReplyResult.
                            mCommentSendBlock = { content, _, _, coverId ->
                                viewModel.addComment(mArticleId, content, rid = coverId)
                            }
                        }
                    )
                    .show()
            }
            setDeleteClickListener {
                // -1 is passed as the position because the header is not an adapter row. On
                // success the deleteCommentResult handler closes the screen.
                viewModel.deleteComment(item.id,-1)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        showLoading()
        refreshFirstPage()
        handleResult(viewModel.commentListResult, false, {
            binding.articleSrv.setRefreshing(false)
        }) {
            // A failed result only stops the refresh spinner; the list and header keep their old
            // content.
            it.getOrNull()?.let { data ->
                val page = data.data as CommentPage<*>
                binding.articleSrv.setData(
                    page.list,
                    page.count
                )

                // The header binding is rebound from headerView on every page, so the count text
                // always shows page.count from the latest response.
                MyHeaderCommentReplyBinding.bind(headerView).countTv.text =
                    "${page.count}条评论"

                // When firstComment is null the header keeps whatever it showed before.
                page.firstComment?.let { first ->
                    bindHeaderComment(MyHeaderCommentReplyBinding.bind(headerView), first)
                }
            }
        }

        // The dialog is reset and the list reloaded whatever the result holds
        handleResult(viewModel.addCommentResult, false, {
            commentDialog.dismissLoading()
        }) {
            commentDialog.clearInputPublic()
            showToast("修改成功")
            refreshFirstPage()
        }

        handleResult(viewModel.addReplyResult, false, {
            commentDialog.dismissLoading()
        }) {
            commentDialog.clearInputPublic()
            showToast("发表成功")
            refreshFirstPage()
        }


        // Deleting the parent comment ends the screen, since nothing is left to show replies for.
        handleResult(viewModel.deleteCommentResult) {
            it.getOrNull()?.let {
                showToast("删除成功")
                finish()
            }
        }

        handleResult(viewModel.deleteReplyResult) {
            it.getOrNull()?.let {apiResponse->

                showToast("删除成功")
                // extra is read as an index into the adapter. Anything that is not an Int returns
                // from the handler and leaves the list as it was.
                apiResponse?.extra?.let { obj ->
                    val index = (obj as? Int)?:return@handleResult
                    commentAdapter.removeItem(index)
                }
            }
        }



    }

    override fun initData() {
        binding.titleBar.setTitle("评论详情")
        // The input bar opens the plain-reply path, which clears any edit state before sending.
        binding.bottomLayout.inputView.setOnClickListener(::showCommentInput)
        // The header must be added before the adapter is attached, so the first comment sits above
        // the replies.
        commentAdapter.addHeaderView(headerView)
        binding.articleSrv.adapter = commentAdapter
        binding.articleSrv.setOnRefreshListener(::onRefreshSignal)
    }


}
