package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import app.novel.bean.ListenBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulenovel.logic.viewmodel.CommonListenModel
import com.dalrevex.modulenovel.ui.adapter.ListenListAdapter

/**
 * The audio books found for a keyword (the search page's "有声" tab): [search] passes the keyword;
 * a tap opens the audio book's details.
 */
@Route(path = "/novel/fragment/fragment_listen_common_list")
class ListenCommonListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<CommonListenModel>()

    private var keyword = ""

    /** the keyword changed while this tab was not shown: onResume searches again */
    private var pendingReload = false

    @Suppress("UNCHECKED_CAST")
    private val srv get() = binding.smartRecyclerView as SmartRecyclerView<ListenBean>

    private val adapter by lazy {
        ListenListAdapter().apply {
            setOnLoadMoreListener2 { loadData(it) }
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/novel/activity/activity_listen_listen_details")
                    .withInt("mListenId", data[position].listenId).navigation()
            }
        }
    }

    private fun loadData(page: Int) {
        if (page == 1) srv.mReload = true
        viewModel.searchListen(keyword, page)
    }

    /** Searches for [value] now when [reload], else the next time the tab is shown. */
    fun search(value: String, reload: Boolean = false) {
        keyword = value
        if (!isDataLoaded) return
        if (reload) loadData(1) else pendingReload = true
    }

    override fun initData() {
        srv.adapter = adapter
        srv.setOnRefreshListener { loadData(1) }
    }

    override fun onLazyInit() {
        loadData(1)
        observe(viewModel.searchResult, false, { srv.isRefreshing = false }) {
            it.getOrNull()?.let { r -> srv.updateData(r.data.list, r.data.total) }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isDataLoaded && pendingReload) {
            pendingReload = false
            loadData(1)
        }
    }
}
