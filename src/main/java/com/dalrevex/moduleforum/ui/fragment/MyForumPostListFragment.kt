/*
 * Shows a paged list of the current user's forum posts with pull-to-refresh and load-more, both
 * routed through loadPage into MyForumPostModel. Results come back through observers registered in
 * onLazyInit, after initData has attached the adapter and refresh listener. Tapping a row opens
 * the comment list, tapping the title opens the thread, and the more button opens a shared dialog
 * for editing or deleting. A successful edit reloads from page 1, while a successful delete
 * removes the row whose position comes back in the result's extra.
 */
package com.dalrevex.moduleforum.ui.fragment

import androidx.fragment.app.viewModels
import com.dalrevex.moduleforum.bean.ReleasedPost
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.logic.viewmodel.MyForumPostModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.modulenovel.ui.activity.srv

@Route(path = "/forum/fragment/my_forum_post_list")
class MyForumPostListFragment :
    BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    private val viewModel by viewModels<MyForumPostModel>()
    /**
     * Created on first use and reused for every edit, so each opening overwrites its content,
     * commentId, images and send callback.
     */
    private val commentInputDialog by lazy { CommentInputDialog(requireActivity()) }
    /**
     * One instance is shared by all rows; its user id and listeners are reassigned each time a
     * more button is tapped.
     */
    private val commentMoreDialog by lazy { CommentMoreDialog(requireActivity()) }

    private val postAdapter by lazy {
        MyForumPostAdapter(R.layout.forum_item_my_post_list).apply {
            //加载更多
            setOnLoadMoreListener2 {
                // it is the page number requested by the list widget.
                loadPage(it)
            }
            //点击条目跳转
            setOnItemClickListener { _, _, position ->

                data[position]?.let {
                    // For a reply item the parent comment's id is passed instead of the item's own
                    // commentId.
                    ARouter.getInstance().build("/forum/activity/forum_comment_list")
                        .withInt("mThreadId",it.threadId)
                        .withInt("mCommentId",if(it.type!="reply") it.commentId else it.parentCommentId)
                        .navigation()
                }

            }
            //打开弹窗
            addChildClickViewIds(R.id.more_ibtn,R.id.title_tv)
            // Only more_ibtn and title_tv are registered as child click ids, so any view other
            // than the title is handled as the more button.
            setOnItemChildClickListener { _, view, position ->
                if(view.id==R.id.title_tv){
                    ARouter.getInstance()
                        .build("/forum/activity/forum_detail")
                        .withInt("mThreadId",data[position].threadId)
                        .navigation()
                }
                else{
                    XPopup.Builder(context)
                        .asCustom(
                            commentMoreDialog.apply {
                                // Falls back to 0 when no user info is available.
                                this.mUserId = MyUtils.getUserInfo()?.userId?:0
                                data[position]?.let { commentData ->
                                    //修改
                                    setEditClickListener {
                                        // Prefills the shared input dialog with this post's
                                        // content, comment id and a mutable copy of its image list
                                        // before showing it.
                                        XPopup.Builder(activity)
                                            .asCustom(commentInputDialog.apply {
                                                this.mContent=commentData.content
                                                this.commentId=commentData.commentId
                                                this.mImagePathList= commentData.imageList.toMutableList()
                                                this.mCommentSendBlock={ content, imagePath, _,integer ->
                                                    viewModel.editComment(commentData.threadId,content,imagePath,commentData.postId,integer)
                                                }
                                            }
                                            )
                                            .show()
                                    }
                                    //删除
                                    setDeleteClickListener {
                                        // The adapter position travels with the request so the
                                        // delete result can name the row to remove.
                                        viewModel.deleteComment(commentData.commentId,position)
                                    }
                                }
                            }
                        )
                        .show()
                }
            }

        }
    }

    private fun loadPage(it: Int) {
        // Requesting page 1 sets mReload before the request; later pages leave the flag alone.
        if(it ==1) binding.srv.mReload=true
        viewModel.loadMyPostList(it)
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // Shows the loading state before the first page is requested.
        showLoading()
        loadPage(1)

        //加载数据
        observeResult(viewModel.myPostListData, onComplete = {
            binding.srv.setRefreshing(false)
        }) {

            // getOrNull yields null for a failed result, so the list keeps its current data.
            val result = it.getOrNull()
            result?.let {

                // The payload is cast to PageBean<ReleasedPost>, and its list and total are handed
                // to the list widget.
                val page = result.data as PageBean<ReleasedPost>
                binding.srv.updateData(page.list, page.total)

            }
        }

        //修改
        observeResult(viewModel.editCommentData, onComplete = {
            commentInputDialog.dismissLoading()
        }){
            val result = it.getOrNull()
            result?.let {
                // On success the input is cleared and the whole list is reloaded from page 1 so
                // the edited post shows its new content.
                commentInputDialog.clearInputPublic()
                showToast("修改成功")
                binding.srv.mReload=true
                loadPage(1)
            }
        }

        //删除
        observeResult(viewModel.deleteCommentData) {
            val result = it.getOrNull()
            result?.let {
                showToast("删除成功")

                // extra carries the position given to deleteComment: -1 only dismisses loading,
                // any other Int removes that row, and a non-Int extra does nothing.
                var p = result.extra as? Int

                if (p != null) {
                    if (p == -1) {
                        //位置无效时关闭加载
                        dismissLoading()
                    } else {
                        //移除条目
                        postAdapter.removeAt(p)
                    }
                }

            }
        }
    }

    override fun initData() {
        // The refresh listener always restarts from page 1.
        binding.srv.setAdapter(postAdapter)
        binding.srv.setOnRefreshListener {
            loadPage(1)
        }
    }
}
