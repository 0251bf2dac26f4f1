package com.dalrevex.modulecommon.base

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.union_basic.network.ApiResponse

/**
 * A paged list (its route's extras injected): the first page when first shown, the next on
 * scrolling, page 1 again on pull-to-refresh or a new keyword (search). A list of search results
 * ([waitsForSearch]) waits for its first keyword.
 */
abstract class PagedListFragment<T : Any> : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    protected var searchValue: String? = null

    protected abstract fun createAdapter(): BasePagingAdapter<T>

    /** asks for page [page]; the page arrives on [pages] */
    protected abstract fun requestPage(page: Int)

    protected abstract val pages: LiveData<Result<ApiResponse<PageBean<T>>>>

    protected open val waitsForSearch: Boolean get() = false

    val adapter by lazy { createAdapter().apply { setOnLoadMoreListener2 { page -> loadPage(page) } } }

    protected fun loadPage(page: Int) {
        if (page == 1) binding.smartRecyclerView.mReload = true
        requestPage(page)
    }

    /** Starts the list over (page 1), once it is shown. */
    fun reload() {
        if (view != null) loadPage(1)
    }

    /** Shows what is found for value; refresh starts the list over. */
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
        pages.observeResult(onComplete = { binding.smartRecyclerView.isRefreshing = false }) {
            it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.updateData(page.list, page.total) }
        }
        if (!waitsForSearch || searchValue != null) loadPage(1)
    }
}
