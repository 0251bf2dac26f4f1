/*
 * Shows a paged, refreshable list of special-topic comment posts and lets the user open a post's
 * reply thread, jump to its topic, or edit or delete it from a "more" menu. Page loads go through
 * requestPage into MySpecialPostModel's trigger. The observers registered in initViews send the
 * list, edit and delete results back into the list widget, the input dialog and the adapter. The
 * adapter and both dialogs are lazy single instances, so each tap re-assigns their fields and
 * listeners before showing them.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.viewmodel.MySpecialPostModel
import com.dalrevex.union_basic.ext.showToast

@Route(path = "/novel/activity/special_post_list")
class MySpecialPostListActivity :
    BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    /**
     * viewModels scopes the model to this activity, so its result streams outlive configuration
     * changes.
     */
    private val viewModel by viewModels<MySpecialPostModel>()

    //输入框
    private val inputDialog by lazy {
        CommentInputDialog(this).apply {
            // This runs only once, when the lazy dialog is first built; every later edit reuses
            // this same instance.
            mImageCount = 0
        }
    }

    //更多
    private val moreDialog by lazy {
        // A single menu instance serves every row; the item-specific fields and listeners are
        // overwritten on each more-button tap.
        CommentMoreDialog(this)
    }

    private val adapter by lazy {
        PostListAdapter(R.layout.novel_item_special_post_list).apply {
            // The paging widget supplies the page number to load, and it goes through the same
            // requestPage path as refresh.
            setOnLoadMoreListener2 {
                requestPage(it)
            }
            // A null item is ignored. Otherwise the reply screen gets the topic id as bar id plus
            // the post's comment id.
            setOnItemClickListener { _, _, position ->
                data[position]?.let {
                    ARouter.getInstance()
                        .build("/novel/activity/comment_reply")
                        .withObject(
                            "mCommentRequestBean", CommentRequestBean(
                                mBarId = it.special.id,
                                mCommentId = it.commentId,
                                mShowSource = true,
                                mObjType = "TYPE_SPECIAL_COMMENT_REPLY"
                            )
                        )
                        .navigation()
                }
            }
            // Only these two child views report child clicks, so any child click that is not
            // title_tv is the more button.
            addChildClickViewIds(R.id.more_ibtn, R.id.title_tv)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.title_tv) {
                    ARouter.getInstance()
                        .build("/novel/activity/activity_special")
                        .withInt("mId", data[position]!!.special.id)
                        .navigation()
                    return@setOnItemChildClickListener
                }
                XPopup.Builder(context)
                    .asCustom(
                        moreDialog.apply {
                            mUserId = MyUtils.getUserInfo()?.userId ?: 0
                            // The type, content, id and both listeners are set on every tap, so
                            // the lambdas capture this row's item and position.
                            data[position]?.let {
                                mObjType = "special_comment"
                                mObjContent = it.content
                                mObjId = it.actionId

                                // Editing pre-fills the shared input dialog with the post's
                                // current text and its actionId.
                                setEditClickListener {
                                    XPopup.Builder(this@MySpecialPostListActivity)
                                        .asCustom(
                                            inputDialog.apply {
                                                mContent = it.content
                                                setCommentId(it.actionId)
                                                // The send block ignores its middle two arguments.
                                                // An action of "reply" selects the reply object
                                                // type, and anything else selects the comment type.
                                                mCommentSendBlock =
                                                    { content, _, _, mIsAnonymity ->
                                                        viewModel.setEditCommentParams(
                                                            AddCommentRequestBean(
                                                                mContent = content,
                                                                mIsAnonymity = mIsAnonymity,
                                                                mCommentId = it.commentId,
                                                                mRid = it.replyRid,
                                                            ),
                                                            if (it.action == "reply") "TYPE_SPECIAL_COMMENT_REPLY" else "type_special_comment"
                                                        )
                                                    }
                                            }
                                        )
                                        .show()
                                }
                                setDeleteClickListener {
                                    // The row position travels with the delete request so the
                                    // result observer can remove that row locally.
                                    viewModel.setDeleteCommentParams(
                                        it.actionId,
                                        position,
                                        mObjType = if (it.action == "reply") "TYPE_SPECIAL_COMMENT_REPLY" else "type_special_comment"
                                    )
                                }
                            }
                        }
                    )
                    .show()
            }
        }
    }

    private fun requestPage(page: Int) {
        // Page 1 comes from the first load, pull-to-refresh and a successful edit, and only page 1
        // sets mReload before triggering.
        if (page == 1) {
            binding.srv.mReload = true
        }
        viewModel.setSpecialIdTrigger(page)
    }

    override fun initViews() {
        super.initViews()
        showLoading()
        requestPage(1)
        // onComplete stops the refresh indicator whatever the outcome; only a success hands the
        // list and its total to the widget.
        observeResult(viewModel.getSpecialListResult(), onComplete = {
            binding.srv.setRefreshing(false)
        }) {
            it.getOrNull()?.let {
                binding.srv.setData(it.data.list, it.data.total)
            }
        }
        // onComplete hides the dialog's loading state, and a success clears the input and reloads
        // from page 1.
        observeResult(viewModel.getEditCommentResult(), onComplete = {
            inputDialog.dismissLoading()
        }) {
            it.getOrNull()?.let {
                inputDialog.clearInputPublic()
                showToast("修改成功")
                // requestPage(1) also sets this same flag.
                binding.srv.mReload = true
                requestPage(1)
            }
        }
        // The position comes from the delete request set at the tap.
        observeResult(viewModel.getDeleteCommentResult()) {
            it.getOrNull()?.let {
                showToast("删除成功")
                // Only an Int id is acted on. -1 only dismisses loading, and any other value is
                // passed to adapter.removeAt.
                when (val mPosition = it.id) {
                    is Int -> {
                        if (mPosition == -1) {
                            dismissLoading()
                        } else {
                            // The row is removed only from the adapter, and the list is not
                            // reloaded.
                            adapter.removeAt(mPosition)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.titleBar.setTitle("专题评论")
        binding.srv.setAdapter(adapter)
        // Pull-to-refresh always restarts at page 1.
        binding.srv.setOnRefreshListener {
            requestPage(1)
        }
    }
}
