package com.dalrevex.moduleforum.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumListModel
import com.dalrevex.moduleforum.ui.adapter.ForumThreadAdapter

/**
 * A paged thread list: a user's threads (userId), a tag's (categoryId), the threads found for a
 * search (type 1, see search) or my collected threads (type 2). A tap opens the thread.
 */
@Route(path = "/forum/fragment/forum_list")
class ForumListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    @JvmField
    @Autowired
    var type: Int = 0

    @JvmField
    @Autowired
    var userId: Int = 0

    /** A tag's threads (the tag index's pages). */
    @JvmField
    @Autowired
    var categoryId: Int = 0

    private var searchValue: String? = null

    private var sortField: String? = null

    private val viewModel by viewModels<ForumListModel>()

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
        if (page == 1) binding.smartRecyclerView.mReload = true
        viewModel.loadPage(type, userId, searchValue, page, categoryId, sortField)
    }

    /** Orders the list by sortField (see ForumRepository.threadList) from its first page. */
    fun sort(field: String) {
        sortField = field
        if (view != null) loadPage(1)
    }

    /** Shows the threads found for value; refresh starts the list over. */
    fun search(value: String, refresh: Boolean) {
        searchValue = value
        if (view != null && (refresh || adapter.data.isEmpty())) loadPage(1)
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        binding.smartRecyclerView.adapter = adapter
        binding.smartRecyclerView.setOnRefreshListener { loadPage(1) }
    }

    override fun onLazyInit() {
        viewModel.threads.observeResult(onComplete = { binding.smartRecyclerView.isRefreshing = false }) {
            it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.updateData(page.list, page.total) }
        }
        if (type != 1 || searchValue != null) loadPage(1)
    }
}
