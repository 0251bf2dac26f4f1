/*
 * Shows every thread as a paged list from ForumThreadListModel, always with the filter all.
 * Refresh, load-more, the state view's retry and the posted-thread event all go through loadPage.
 * The observer and the first load wait until onLazyInit.
 */
package com.dalrevex.moduleforum.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.moduleforum.databinding.ForumFragmentHomeLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumThreadListModel
import com.dalrevex.moduleforum.ui.adapter.ForumThreadAdapter

/**
 * 社区-首页: every thread, newest first; a tap opens the thread, the add button posts one.
 */
@Route(path = "/forum/fragment/forum_home")
class ForumHomeFragment : BaseBindingFragment<ForumFragmentHomeLayoutBinding>() {

    private val viewModel by viewModels<ForumThreadListModel>()

    init {
        // Set up in init so the event subscription follows this fragment's lifecycle. The
        // isDataLoaded check skips the reload until the fragment's data has been loaded.
        ThreadPostedRefresh(this) { if (isDataLoaded) loadPage(1) }
    }

    /**
     * Lazy, so its listeners, which call loadPage and reach binding, are built when initData first
     * reads it.
     */
    private val adapter by lazy {
        ForumThreadAdapter().apply {
            setOnLoadMoreListener2 { page -> loadPage(page) }
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/forum/activity/forum_detail")
                    .withInt("mThreadId", data[position].thread_id)
                    .navigation()
            }
        }
    }

    private fun loadPage(page: Int) {
        // Only page 1 sets the list's mReload flag before the request; later pages leave it as it
        // is.
        if (page == 1) binding.srv.mReload = true
        viewModel.loadPage("all", page)
    }

    override fun initData() {
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener { loadPage(1) }
        binding.forumAdd.setOnClickListener {
            ARouter.getInstance().build("/forum/activity/forum_push").navigation()
        }
    }

    override fun onLazyInit() {
        viewModel.threads.observeWithStateView(retry = { loadPage(1) }) {
            it.getOrNull()?.data?.let { page -> binding.srv.updateData(page.list, page.total) }
        }
        loadPage(1)
    }
}
