/*
 * Shows a paged list of the current user's own posts in a SmartRecyclerView. mType picks the
 * category: 0 for book-list posts, 1 and 2 for information posts. requestPosts turns mType into
 * the type and subType sent to CommonPostModel. onLazyInit observes three model results: a page
 * load fills the list, a successful edit reloads page 1, and a delete removes the row at the
 * position that was sent with the request. Row clicks navigate through ARouter only when mType is
 * 0. The more button opens CommentMoreDialog, whose edit action reuses the single lazy
 * CommentInputDialog.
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
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.viewmodel.CommonPostModel
import com.dalrevex.union_basic.ext.showToast

@Route(path = "/novel/fragment/my_common_post_list")
class MyCommonPostListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    /**
     * Scoped to this fragment, so the list, edit and delete results outlive view recreation only
     * as long as the fragment itself.
     */
    private val model by viewModels<CommonPostModel>()

    private val commentInputDialog by lazy { CommentInputDialog(requireActivity()) }
    /**
     * Null when the fragment has no activity, unlike commentInputDialog, which calls
     * requireActivity.
     */
    private val commentMoreDialog by lazy { activity?.let { CommentMoreDialog(it) } }

    /**
     * Filled by ARouter's Autowired injection. Any value other than 1 or 2 requests book-list
     * posts, and only 0 enables the title and body navigation.
     */
    @JvmField
    @Autowired
    var mType: Int = 0

    private val adapter by lazy {
        // Captured because inside apply `this` is the adapter, and requestPosts and mType belong
        // to the fragment.
        val fragment = this
        PostAdapter(R.layout.novel_item_my_post_list).apply {
            // The adapter supplies the next page number, which goes straight to requestPosts.
            setOnLoadMoreListener2 { page -> fragment.requestPosts(page) }
            setOnItemClickListener { _, _, position ->
                val comment = data[position]
                // body 点击跳转的是回复详情页
                if (comment != null && fragment.mType == 0) {
                    ARouter.getInstance()
                        .build("/novel/activity/comment_reply")
                        .withObject(
                            "mCommentRequestBean", CommentRequestBean(
                                0, 0, 0,
                                comment.type.let {
                                    // A reply opens its booklist's replyIdValue, or 0 when
                                    // booklist is null. Any other row opens its own commentId.
                                    if (it == PostAdapter.REPLY_TYPE) {
                                        comment.booklist?.replyIdValue ?: 0
                                    } else {
                                        comment.commentId
                                    }
                                },
                                0, 0, 0, null, null, null, null, null, null,
                                true, false, true, false, true, false,
                                "type_book_list_comment_reply"
                            )
                        )
                        .navigation()
                }
            }

            // Only views registered here trigger setOnItemChildClickListener, so title_tv and
            // more_ibtn are the only child clicks handled.
            addChildClickViewIds(R.id.title_tv, R.id.more_ibtn)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.title_tv -> {
                        // 点击进入书单详情
                        if (fragment.mType == 0) {
                            ARouter.getInstance()
                                .build("/novel/activity/book_list_detail")
                                .withInt("mBookListId", getItem(position).booklist.booklistIdValue)
                                .navigation()
                        }
                    }

                    else -> {
                        // Any child click other than title_tv, in practice more_ibtn, opens the
                        // more dialog.
                        val xPopupView = XPopup.Builder(context)
                        val dialog = commentMoreDialog?.apply {
                            // A missing logged-in user becomes user id 0.
                            setMUserId(MyUtils.getUserInfo()?.userId ?: 0)
                            val comment = getItem(position)
                            if (comment != null) {
                                setEditClickListener {
                                    XPopup.Builder(fragment.activity)
                                        .asCustom(commentInputDialog.apply {
                                            setMContent(comment.content)
                                            setMImagePathList(comment.images.toMutableList())
                                            setCommentId(comment.commentId)
                                            // The third callback argument is ignored; only
                                            // content, image path and the anonymous flag are sent.
                                            setMCommentSendBlock { content, imagePath, _, anonymous ->
                                                model.editComment(
                                                    AddCommentRequestBean(
                                                        comment.booklist.booklistIdValue,
                                                        0,
                                                        0,
                                                        comment.type.let { type ->
                                                            if (type == PostAdapter.REPLY_TYPE)
                                                                // An edited reply is addressed by the booklist's
                                                                // replyIdValue rather than its own commentId,
                                                                // matching the navigation rule above.
                                                                comment.booklist.replyIdValue
                                                            else
                                                                comment.commentId
                                                        },
                                                        comment.booklist.toUidValue,
                                                        0,
                                                        0,
                                                        content,
                                                        null,
                                                        null,
                                                        null,
                                                        imagePath,
                                                        anonymous
                                                    ),
                                                    commentTypeFor(comment.type)
                                                )
                                            }
                                        })
                                        .show()
                                }
                                setDeleteClickListener {
                                    // The adapter position travels with the request, so
                                    // delCommentResult can remove the same row.
                                    model.deleteComment(
                                        comment.commentId, position,
                                        commentTypeFor(comment.type)
                                    )
                                }
                            }
                        }
                        xPopupView.asCustom(dialog).show()
                    }
                }
            }
        }
    }

    //发送评论,删除评论,回复评论区分
    private fun commentTypeFor(type: String) =
        if (type == PostAdapter.REPLY_TYPE) "type_book_list_comment_reply" else "type_book_list_comment"


    /**
     * Sets up on first visible use: it shows loading, requests page 1, then registers the
     * observers.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        requestPosts(1)

        // onComplete stops the pull-to-refresh spinner whether the load succeeds or fails.
        observeResult(model.userReleaseResult, onComplete = { binding.srv.setRefreshing(false) }) { result ->
            result.getOrNull()?.let {
                // Passes the page's items together with the server total, so the list can tell
                // whether more pages remain.
                binding.srv.updateData(it.data.list, it.data.total)
            }
        }

        // The input dialog's loading state is cleared on both success and failure. Only success
        // clears the input and reloads page 1.
        observeResult(model.editCommentResult, onComplete = { commentInputDialog.dismissLoading() }) { result ->
            result.getOrNull()?.let {
                commentInputDialog.clearInputPublic()
                "修改成功".showToast()
                binding.srv.setMReload(true)
                requestPosts(1)
            }
        }

        observeResult(model.delCommentResult) { result ->
            result.getOrNull()?.let { response ->
                "删除成功".showToast()
                // The returned id is an adapter position. -1 only dismisses loading, and an id
                // that is not an Int is ignored.
                val id = response.id
                when(id){
                    is Int ->{if (id==-1) dismissLoading() else adapter.removeAt(id)}
                }
            }
        }
    }

    /**
     * 根据 mType 请求对应分类的帖子列表
     * @param page 页码，为 1 时重新加载
     */
    private fun requestPosts(page: Int) {
        // Page 1 flags the list for reload before requesting.
        if (page==1) binding.srv.setMReload(true)
        // For example, mType 2 sends "information" with "news_post". mType 0, or any value other
        // than 1 or 2, sends "booklist" with "booklist_post".
        val type = if (mType == 1 || mType == 2) "information" else "booklist"
        val subType = when (mType) {
            1 -> "notice_post"
            2 -> "news_post"
            else -> "booklist_post"
        }
        model.requestUserRelease(type, subType, page)
    }

    /**
     * Attaches the adapter and makes pull-to-refresh request page 1.
     */
    override fun initData() {
        binding.srv.apply {
            setAdapter(this@MyCommonPostListFragment.adapter)
            setOnRefreshListener { requestPosts(1) }
        }
    }
}

/**
 * Exposes the binding's view as a SmartRecyclerView typed to CommentListItem. The cast is
 * unchecked because the generic type is erased at runtime.
 */
@Suppress("UNCHECKED_CAST")
private val CommonSmartrecyclerviewLayoutBinding.srv get() = smartRecyclerView as com.dalrevex.modulecommon.ui.widget.SmartRecyclerView<app.novel.bean.CommentListItem>
