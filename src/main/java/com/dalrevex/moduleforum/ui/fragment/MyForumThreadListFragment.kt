/*
 * Lists forum threads in a paged, pull-to-refresh list. Tapping a row or its title opens the
 * thread's detail screen, and its more button opens a popup offering edit or delete. Every request
 * goes through loadPage to the view model. The list result feeds binding.srv with each page's
 * items and page count, and the delete result removes a row by the position sent with the request.
 * initData attaches the adapter and refresh listener, while onLazyInit starts the first load and
 * registers both observers.
 */
package com.dalrevex.moduleforum.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.logic.viewmodel.MyForumThreadModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.modulenovel.ui.activity.srv

@Route(path = "/forum/fragment/my_forum_thread_list")
class MyForumThreadListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val viewModel: MyForumThreadModel by viewModels()

    init {
        // The callback reloads page 1 only once isDataLoaded is true, so an event arriving before
        // the first lazy load does not start a request of its own.
        ThreadPostedRefresh(this) { if (isDataLoaded) loadPage(1) }
    }

    /**
     * One dialog is created on first use and shared by every row; each open reassigns its user id
     * and listeners.
     */
    private val moreDialog: CommentMoreDialog by lazy { CommentMoreDialog(requireActivity()) }

    private val adapter: ThreadListAdapter by lazy {
        // The load-more listener passes through whatever page number the adapter supplies, so
        // paging state lives in the adapter and srv, not here.
        ThreadListAdapter(R.layout.forum_item_my_post_list).apply {
            // 加载更多监听
            setOnLoadMoreListener2 { page ->
                loadPage(page)
            }
            // 设置item点击监听器
            setOnItemClickListener { _, _, position ->
                data[position] ?: return@setOnItemClickListener
                // A null row is ignored; otherwise only the thread id is handed to the detail
                // screen.
                ARouter.getInstance().build("/forum/activity/forum_detail")
                    .withInt("mThreadId", data[position].threadId())
                    .navigation()
            }

            // 设置item子View点击监听器
            addChildClickViewIds(R.id.more_ibtn, R.id.title_tv)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.title_tv) {
                    ARouter.getInstance().build("/forum/activity/forum_detail")
                        .withInt("mThreadId", data[position].threadId())
                        .navigation()
                } else {
                    // The dialog is rebound to the tapped position before show, because the same
                    // instance served earlier rows.
                    XPopup.Builder(context)
                        .asCustom(moreDialog.apply {
                            // With no user info available, the user id falls back to 0.
                            mUserId = MyUtils.getUserInfo()?.userId ?: 0
                            val thread = data[position] ?: return@apply
                            setEditClickListener {
                                // Edit hands the thread's current title, content, category and ids
                                // to the push screen.
                                ARouter.getInstance().build("/forum/activity/forum_push")
                                    .withString("mTitle", thread.title())
                                    .withString("mContent", thread.content())
                                    .withString("mCategoryName", thread.categoryName())
                                    .withInt("mThreadId", thread.threadId())
                                    .withInt("mCategoryId", thread.categoryId())
                                    .navigation()
                            }
                            setDeleteClickListener {
                                // The row position travels with the delete request and comes back
                                // in the result, where it selects the row to remove.
                                viewModel.deleteThread(thread.threadId(), position)
                            }
                        })
                        .show()
                }
            }
        }
    }

    private fun loadPage(page: Int) {
        // Only a request for page 1 sets the reload flag on srv before asking the view model.
        if (page == 1) {
            binding.srv.setMReload(true)
        }
        viewModel.requestPage(page)
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // The loading state is shown once, before the first request.
        showLoading()
        loadPage(1)

        // 获取列表
        viewModel.threadListResult().observeResult(onComplete = {
            binding.srv.setRefreshing(false)
        }) {
            // Refreshing is switched off in onComplete after every result, but only a success
            // passes the page list and pageCount to srv.
            it.onSuccess { response ->
                val pageBean = response.data
                binding.srv.updateData(pageBean.list, pageBean.pageCount)
            }
        }

        // 删除帖子
        viewModel.deleteResult().observeResult {
            // The toast always shows on success, but a row is removed only when extra is an Int
            // position.
            it.onSuccess { response ->
                showToast("删除成功")
                (response.extra as? Int)?.let { position -> adapter.removeAt(position) }
            }
        }
    }

    override fun initData() {
        // Reading the adapter here creates it, with all its listeners, on first access.
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener {
            loadPage(1)
        }
    }
}
