/*
 * Shows a paged list of the current user's posts for one novel, or for one listen item when
 * mIsListen is set, and lets each post be opened, edited or deleted. ARouter injects the two
 * fields, which choose the view model request and the type strings sent with each call. Requests
 * go from loadData to NovelPostModel, and the results come back through LiveData observers
 * registered in onLazyInit, which feed the SmartRecyclerView. initData attaches the adapter and
 * refresh listener. Edits reload page 1, while deletes remove a single row.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.viewmodel.NovelPostModel
import com.dalrevex.modulenovel.ui.adapter.NovelPostListAdapter
import com.dalrevex.union_basic.ext.showToast
import kotlin.jvm.JvmField

@Route(path = "/novel/fragment/my_book_post_list")
class MyBookPostListFragment
    : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    // Filled by ARouter through @Autowired, which needs @JvmField so the router can set the field
    // directly; stays 0 if nothing is injected.
    @JvmField
    @Autowired
    var mNovelId = 0

    // True selects the listen endpoints and the type_listen_* type strings, false the novel ones.
    @JvmField
    @Autowired
    var mIsListen = false
    private val inputDialog by lazy { CommentInputDialog(requireActivity()) }
    private val moreDialog by lazy {
        // If no activity is attached at first access this yields null, and lazy keeps that null
        // for later calls.
        CommentMoreDialog(activity ?: return@lazy null)
    }

    private val adapter by lazy {
        NovelPostListAdapter().apply {
            // Load-more hands the next page number straight to loadData.
            setOnLoadMoreListener2(::loadData)
            setOnItemClickListener { _, _, position ->
                data[position]?.let {
                    // Reply items open the reply screen with replyPid and the reply and more-image
                    // flags, while other items open it in comment mode. In both cases actionId
                    // prefers commentId when positive, so commentId 0 and actionId 57 give 57.
                    if (it.action == "reply") {
                        ARouter.getInstance().build("/novel/activity/comment_reply")
                            .withObject(
                                "mCommentRequestBean",
                                CommentRequestBean(
                                    idInt = mNovelId,
                                    actionId = if (it.commentId > 0) it.commentId else it.actionId,
                                    xPid = it.replyPid,
                                    isCloseDialog = true,
                                    isShowReply = true,
                                    isShowMoreImg = true,
                                    isShowHeader = true,
                                    isComment = false,
                                    type = if (mIsListen) "type_listen_comment_reply" else "type_novel_comment_reply"
                                )
                            )
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/novel/activity/comment_reply")
                            .withObject(
                                "mCommentRequestBean",
                                CommentRequestBean(
                                    idInt = mNovelId,
                                    actionId = if (it.commentId > 0) it.commentId else it.actionId,
                                    isCloseDialog = true,
                                    isShowHeader = true,
                                    isComment = true,
                                    type = if (mIsListen) "type_listen_comment_reply" else "type_novel_comment_reply"
                                )
                            )
                            .navigation()
                    }
                }
            }
            // Only clicks on more_ibtn reach the child click listener below.
            addChildClickViewIds(com.dalrevex.modulenovel.R.id.more_ibtn)
            setOnItemChildClickListener { _, _, position ->
                XPopup.Builder(context)
                    .asCustom(
                        moreDialog?.also { dialog ->
                            dialog.mUserId =
                                MyUtils.getUserInfo()?.userId ?: 0
                            // The same dialog instance is reused, so each click overwrites the
                            // edit and delete listeners with ones bound to the tapped bean and
                            // position.
                            data[position]?.let { bean ->
                                dialog.editClickListener = {
                                    XPopup.Builder(activity)
                                        .asCustom(
                                            inputDialog.apply {
                                                // Limits depend on the item kind: a reply allows 1
                                                // image, 1000 characters and a minimum of 2, and
                                                // anything else allows 3 images, 5000 and 12.
                                                mImageCount =
                                                    if (bean.action == "reply") {
                                                        1
                                                    } else {
                                                        3
                                                    }
                                                mMaxLength =
                                                    if (bean.action == "reply") {
                                                        1000
                                                    } else {
                                                        5000
                                                    }
                                                mMinLength =
                                                    if (bean.action == "reply") {
                                                        2
                                                    } else {
                                                        12
                                                    }
                                                mContent =
                                                    bean.content
                                                // toMutableList makes a new list, so edits in the
                                                // dialog do not change bean.img.
                                                mImagePathList =
                                                    bean.img.toMutableList()
                                                commentId =
                                                    bean.actionId
                                                // In listen mode replyRid takes bean.replyPid and
                                                // the type is type_listen_comment whatever the
                                                // action. Otherwise replyRid is used and the type is
                                                // split between reply and comment.
                                                mCommentSendBlock = { content, imagePath, _, extraId ->
                                                    viewModel.setEditCommentParams(
                                                        AddCommentRequestBean(
                                                            novelId = mNovelId,
                                                            commentId = bean.commentId,
                                                            replyRid = if (mIsListen) bean.replyPid else bean.replyRid,
                                                            content = content,
                                                            imgList = imagePath,
                                                            imgClean = extraId
                                                        ),
                                                        if (mIsListen) "type_listen_comment" else if (bean.action == "reply") "type_novel_comment_reply" else "type_novel_comment"
                                                    )
                                                }
                                            }
                                        )
                                        .show()
                                }
                                // The position is passed along so the delComment observer can
                                // remove exactly that row.
                                dialog.deleteClickListener = {
                                    viewModel.setDelCommentParams(
                                        bean.actionId,
                                        position,
                                        if (mIsListen) "type_listen_comment" else if (bean.action == "reply") "type_novel_comment_reply" else "type_novel_comment"
                                    )
                                }
                            }
                        }
                    )
                    .show()
            }
        }
    }

    private val viewModel by viewModels<NovelPostModel>()

    private fun loadData(page: Int) {
        // Page 1 marks the list for reload before the request goes out, which pull-to-refresh also
        // relies on.
        if (page == 1) binding.srv.setMReload(true)
        // Only one of the two observed LiveData is fed, depending on mIsListen.
        when (mIsListen) {
            true -> viewModel.setUserReleaseListParams(mNovelId, page)
            else -> viewModel.setUserReleaseNovelParams(mNovelId, page)
        }
    }

    private fun onRefresh() {
        loadData(1)
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // The loading shown here is not dismissed in the list observers below, only on the delete
        // path with position -1.
        showLoading()
        loadData(1)
        // Both list observers stop the refresh spinner in onComplete and pass the page items and
        // total to updateData. If getOrNull gives null, no update is made.
        viewModel.userReleaseNovel.observeResult(onComplete = {
            binding.srv.setRefreshing(false)
        }) {
            it.getOrNull()?.let { bean ->
                binding.srv.updateData(
                    bean.data.data,
                    bean.data.total
                )
            }
        }
        viewModel.userReleaseList.observeResult(onComplete = {
            binding.srv.setRefreshing(false)
        }) {
            it.getOrNull()?.let { bean ->
                binding.srv.updateData(
                    bean.data.data,
                    bean.data.total
                )
            }
        }
        // The input dialog's loading is dismissed in onComplete, while the input is cleared and
        // the list reloaded only when a result is present.
        viewModel.editComment.observeResult(onComplete = {
            inputDialog.dismissLoading()
        }) {
            it.getOrNull()?.let { _ ->
                inputDialog.clearInputPublic()
                "修改成功".showToast()
                // A successful edit reloads from page 1 rather than patching the changed row.
                binding.srv.setMReload(true)
                loadData(1)
            }
        }
        viewModel.delComment.observeResult {
            it.getOrNull()?.let { response ->
                "删除成功".showToast()
                (response.extra as? Int)?.let { position ->
                    if (position == -1) {
                        dismissLoading()
                    } else {
                        adapter.removeAt(position)
                    }
                }
            }
        }
    }

    // Runs the wiring the list needs: the adapter whose listeners are set above, and
    // pull-to-refresh routed to onRefresh, which loads page 1.
    override fun initData() {
        binding.srv.apply {
            setAdapter(this@MyBookPostListFragment.adapter)
            setOnRefreshListener(::onRefresh)
        }
    }
}

/**
 * Casts the binding's generic view to a SmartRecyclerView of NovelPostBean so updateData and
 * setAdapter are typed. The cast is unchecked, hence the suppression.
 */
@Suppress("UNCHECKED_CAST")
private val CommonSmartrecyclerviewLayoutBinding.srv get() = smartRecyclerView as com.dalrevex.modulecommon.ui.widget.SmartRecyclerView<app.novel.bean.NovelPostBean>
