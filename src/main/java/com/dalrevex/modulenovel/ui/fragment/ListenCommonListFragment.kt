package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.CommonListenModel
import com.dalrevex.modulenovel.ui.adapter.ListenListAdapter

/** The search page's audio-book results: the audio books matching the keyword, page by page; a tap opens one. */
@Route(path = "/novel/fragment/fragment_listen_common_list")
class ListenCommonListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    private var searchValue = ""
    private var pendingRefresh = false
    private val viewModel by viewModels<CommonListenModel>()

    private val adapter by lazy {
        ListenListAdapter().apply {
            setOnLoadMoreListener { loadPage(it) }
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/novel/activity/activity_listen_listen_details")
                    .withInt("mListenId", data[position].listenId).navigation()
            }
        }
    }

    /** a new keyword: the current page searches now, another page when it is shown again */
    fun search(value: String, isCurrentPage: Boolean) {
        searchValue = value
        if (!isDataLoaded) return
        if (isCurrentPage) loadPage(1) else pendingRefresh = true
    }

    private fun loadPage(page: Int) {
        if (page == 1) binding.smartRecyclerView.setMReload(true)
        viewModel.searchListen(searchValue, page)
    }

    override fun initData() {
        binding.smartRecyclerView.setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener { loadPage(1) }
    }

    override fun onLazyInit() {
        loadPage(1)
        viewModel.searchResult.observeWithStateView {
            it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.updateData(page.list, page.total) }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isDataLoaded && pendingRefresh) {
            pendingRefresh = false
            loadPage(1)
        }
    }
}
