/*
 * A strip of pinned threads from loadSticky sits above a paged thread list from loadPage, both on
 * ForumThreadListModel. filter holds the feed picked in the radio group and goes with every page
 * request, so load-more stays on the same feed. Pull-to-refresh reloads both the strip and page 1,
 * while a filter change reloads only the list. Observers and the first loads start in onLazyInit.
 */
package com.dalrevex.moduleforum.ui.fragment

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.bean.ThreadItem
import com.dalrevex.moduleforum.databinding.ForumFragmentIndexBinding
import com.dalrevex.moduleforum.databinding.ForumItemTopThreadLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumThreadListModel
import com.dalrevex.moduleforum.ui.adapter.ForumThreadAdapter

/**
 * 社区-论坛: the pinned threads above a feed that shows all threads, those of the users I follow,
 * or the hot ones; a tap opens the thread, the add button posts one.
 */
@Route(path = "/forum/fragment/forum_index")
class ForumIndexFragment : BaseBindingFragment<ForumFragmentIndexBinding>() {

    private val viewModel by viewModels<ForumThreadListModel>()

    init {
        // Registered in init to follow this fragment's lifecycle. It reloads only the list, with
        // the current filter, and only once data has been loaded.
        ThreadPostedRefresh(this) { if (isDataLoaded) loadPage(1) }
    }

    /**
     * Holds all, attention or hot; it starts as all.
     */
    private var filter = "all"

    private val adapter by lazy {
        ForumThreadAdapter().apply {
            setOnLoadMoreListener2 { page -> loadPage(page) }
            setOnItemClickListener { _, _, position -> openThread(data[position].thread_id) }
        }
    }

    private fun openThread(threadId: Int) {
        ARouter.getInstance().build("/forum/activity/forum_detail").withInt("mThreadId", threadId).navigation()
    }

    private fun loadPage(page: Int) {
        if (page == 1) binding.srv.mReload = true
        viewModel.loadPage(filter, page)
    }

    private fun showSticky(threads: List<ThreadItem>) {
        // The strip is rebuilt from nothing on each result, so refreshing does not stack duplicate
        // rows.
        binding.topQmuiLl.removeAllViews()
        threads.forEach { thread ->
            val row = ForumItemTopThreadLayoutBinding.inflate(LayoutInflater.from(context), binding.topQmuiLl, true)
            row.titleTv.text = thread.title
            row.root.setOnClickListener { openThread(thread.thread_id) }
        }
    }

    override fun initData() {
        binding.srv.adapter = adapter
        binding.container.setOnRefreshListener {
            viewModel.loadSticky()
            loadPage(1)
        }
        // filter is set before loadPage so page 1 is fetched for the new feed. Any checked id
        // other than the two buttons maps to all.
        binding.commnetSelectRg.setOnCheckedChangeListener { _, checkedId ->
            filter = when (checkedId) {
                R.id.attention_rbtn -> "attention"
                R.id.hot_rbtn -> "hot"
                else -> "all"
            }
            loadPage(1)
        }
        binding.forumAdd.setOnClickListener {
            ARouter.getInstance().build("/forum/activity/forum_push").navigation()
        }
    }

    override fun onLazyInit() {
        viewModel.stickyThreads.observeResult {
            // A failed pinned-thread load leaves the previous strip in place.
            it.getOrNull()?.data?.let { page -> showSticky(page.list) }
        }
        viewModel.threads.observeWithStateView(retry = { loadPage(1) }) {
            // The refresh spinner stops on every result, failed ones included.
            binding.container.isRefreshing = false
            it.getOrNull()?.data?.let { page -> binding.srv.updateData(page.list, page.total) }
        }
        viewModel.loadSticky()
        loadPage(1)
    }
}
