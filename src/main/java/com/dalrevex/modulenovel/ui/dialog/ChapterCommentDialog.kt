/*
 * Shows a bottom sheet listing the comments on one chapter, in either listen mode or regular mode,
 * and lets the user post, edit and delete those comments. The caller sets mIsListen, mNovelId and
 * mChapterId before the sheet is shown. onShow then loads page 1 through CommentRepository, and
 * the adapter's load-more listener requests later pages. A single lazily built CommentInputDialog
 * handles both new posts and edits; a non-null commentId marks an edit. Send and delete results
 * are observed with this dialog as the lifecycle owner and are applied to the adapter's data in
 * place.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.ui.adapter.CommentListAdapter
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.DensityUtils

class ChapterCommentDialog(
    context: Context
) : BottomPopupView(context) {

    /**
     * Built once and reused, so the bottom bar and the edit callback open the same instance.
     * mIsListen is read at send time to pick the endpoint, and the listen endpoint is given no
     * image path.
     */
    private val mCommentInputDialog: CommentInputDialog by lazy {
        CommentInputDialog(context) { content, imagePath, dialog, commentId ->
            if (mIsListen) {
                CommentRepository.sendListenChapterComment(mNovelId, mChapterId, content, commentId = commentId)
                    .observe(this) {
                        // Only a successful Result reaches handleSendResult; a failed request
                        // dismisses the loading state and shows a message.
                        it.getOrNull()?.let { commentItem ->
                            handleSendResult(commentItem, dialog, commentId)
                        }
                        it.onFailure { e ->
                            dialog.dismissLoading()
                            showToast(e.message ?: "发送失败")
                        }
                    }
            } else {
                CommentRepository.sendChapterComment(mNovelId, mChapterId, content, imagePath, commentId)
                    .observe(this) {
                        it.getOrNull()?.let { commentItem ->
                            handleSendResult(commentItem, dialog, commentId)
                        }
                        it.onFailure { e ->
                            dialog.dismissLoading()
                            showToast(e.message ?: "发送失败")
                        }
                    }
            }
        }
    }
    private val mCommentCountTv: TextView by lazy {
        findViewById(R.id.comment_count_tv)
    }
    private val mSrv: SmartRecyclerView<CommentItemBean> by lazy {
        findViewById<SmartRecyclerView<CommentItemBean>>(R.id.srv).apply {
            setEnabled(false)
        }
    }
    /**
     * Set this before the sheet is created. The adapter's commentType is fixed when the lazy
     * adapter is first read in onCreate, but sends, loads, deletes and item clicks read this flag
     * again on each call.
     */
    var mIsListen = false
    private val mCommentListAdapter: CommentListAdapter by lazy {
        CommentListAdapter().apply {
            // This is evaluated only once, so changing mIsListen after onCreate does not change
            // the adapter's type.
            commentType = (
                if (mIsListen) "type_listen_chapter_comment"
                else "type_chapter_comment"
            )
            // The page number supplied by the adapter is passed straight to loadComments; onShow
            // supplies page 1.
            setOnLoadMoreListener2 {
                loadComments(it)
            }
            // Opens the reply screen for the tapped comment. In listen mode, novelId comes from
            // listen_id and listenImagesId is the comment id. Otherwise novelId comes from
            // novel_id and listenImagesId is 0.
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                ARouter.getInstance()
                    .build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean", CommentRequestBean(
                            novelId = if (mIsListen)
                                item.listen_id
                            else
                                item.novel_id,
                            chapterId = mChapterId,
                            commentId = item.id,
                            listenImagesId = if (mIsListen)
                                item.id
                            else
                                0,
                            commentType = if (mIsListen)
                                "type_listen_chapter_comment_reply"
                            else
                                "type_chapter_comment_reply",
                            shouldBack = true,
                            isFromMessage = false
                        )
                    )
                    .navigation()
            }
            // Inside apply, plain this is the adapter, so the observer is scoped to the dialog
            // with this@ChapterCommentDialog. The adapter itself is passed to handleDeleteResult.
            deleteCallback = { comment_id, position ->
                if (mIsListen) {
                    CommentRepository.deleteListenChapterComment(comment_id)
                        .observe(this@ChapterCommentDialog) {
                            handleDeleteResult(this, it, position)
                        }
                } else {
                    CommentRepository.deleteChapterComment(comment_id)
                        .observe(this@ChapterCommentDialog) {
                            handleDeleteResult(this, it, position)
                        }
                }
            }
        }
    }
    /**
     * Both ids are sent with every load and send request. They must be set before show, because
     * onShow loads immediately.
     */
    var mNovelId = 0
    var mChapterId = 0

    override fun onCreate() {
        super.onCreate()
        AppFlags.flag = false
        // This is the first read of both lazy values, so the view lookup and adapter setup happen
        // here.
        mSrv.adapter = mCommentListAdapter
        // Pre-fills the shared input dialog with the comment's text, a mutable copy of its images,
        // and its id. The id makes the next send an edit rather than a new post.
        mCommentListAdapter.editCallback = { commentContent, img, commentId, position ->
            XPopup.Builder(context)
                .R(true)
                .T(true)
                .asCustom(
                    mCommentInputDialog.also {
                        it.mContent = commentContent
                        it.mImagePathList = img.toMutableList()
                        it.commentId = commentId
                    }
                )
                .show()
        }
        findViewById<CommonTitleBarView>(R.id.baseToolBar).setOnLeftImageClickListener {
            dismiss()
        }
        // Opens the same input dialog instance, and commentId is not assigned on this path.
        findViewById<View>(R.id.bottom_cl).setOnClickListener {
            XPopup.Builder(context)
                .R(true)
                .T(true)
                .asCustom(
                    mCommentInputDialog
                )
                .show()
        }
    }

    /**
     * The list is reloaded from page 1 each time the sheet is shown.
     */
    override fun onShow() {
        super.onShow()
        loadComments(1)
    }

    /**
     * With code 200, an edit looks up the row by id and replaces it. For example, if commentId 42
     * sits at index 3, the call is setData(3, data). A new comment is inserted at index 0, and the
     * whole list is then refreshed. With any other code, the input stays open, its loading state
     * is dismissed, and the server message is shown.
     */
    private fun handleSendResult(it: ApiResponse<CommentItemBean>, dialog: CommentInputDialog, commentId: Int?) {
        if (it.code == 200) {
            dialog.clearInputPublic()
            if (commentId != null) {
                val index = mCommentListAdapter.data.indexOfFirst { data ->
                    data.id == commentId
                }
                LogUtils.d("position:$index")
                showToast("修改成功")
                mCommentListAdapter.setData(index, it.data)
            } else {
                showToast("发表成功")
                mCommentListAdapter.addData(0, it.data)
            }
            mCommentListAdapter.notifyDataSetChanged()
        } else {
            dialog.dismissLoading()
            showToast(it.msg)
        }
    }

    /**
     * A failed Result is ignored here. With code 200, the row at the position passed through
     * deleteCallback is removed.
     */
    private fun handleDeleteResult(adapter: CommentListAdapter, result: Result<ApiResponse<*>>, position: Int) {
        result.getOrNull()?.let {
            if (it.code == 200) {
                showToast("删除成功")
                adapter.removeAt(position)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * Both modes handle the response the same way and differ only in which repository call they
     * make. The total from the response updates the count label and is also handed to updateData
     * along with the list for paging.
     */
    private fun loadComments(page: Int) {
        if (mIsListen) {
            CommentRepository.getListenChapterComments(mNovelId, mChapterId, page)
                .observe(this) { result ->
                    result.getOrNull()?.let {
                        mCommentCountTv.text = "全部本章评论 · ${it.data.total}"
                        mSrv.updateData(it.data.list, it.data.total)
                    }
                }
        } else {
            CommentRepository.getChapterComments(mNovelId, mChapterId, page)
                .observe(this) { result ->
                    result.getOrNull()?.let {
                        mCommentCountTv.text = "全部本章评论 · ${it.data.total}"
                        mSrv.updateData(it.data.list, it.data.total)
                    }
                }
        }
    }

    /**
     * Layout inflated for the sheet body; it must contain comment_count_tv, srv, baseToolBar and
     * bottom_cl.
     */
    override fun getImplLayoutId(): Int = R.layout.novel_dialog_chapter_comment

    /**
     * With a density of 3, dp2px(86) is 258 px, so the limit is getScreenHeight() minus 258.
     */
    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight() - DensityUtils.dp2px(86)
}
