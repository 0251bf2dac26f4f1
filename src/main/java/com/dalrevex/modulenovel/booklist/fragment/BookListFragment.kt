/*
 * Shows a paged list of book lists. mType picks the data source: 0 for a user's lists, 1 for a
 * keyword search, 2 for collected lists. The load-more listener and pull-to-refresh both call
 * loadData with a page number, and loadData forwards it to the matching view-model setter.
 * onLazyInit requests page 1 and subscribes to all three result streams. Each stream passes the
 * list and page count to SmartRecyclerView.updateData. A keyword change either reloads at once or
 * sets pendingReload, which onResume consumes.
 */
package com.dalrevex.modulenovel.booklist.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.booklist.adapter.BookListAdapter
import com.dalrevex.modulenovel.logic.viewmodel.BookListViewModel
import kotlin.jvm.JvmField
import app.novel.bean.BookListItemBean
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView

@Route(path = "/novel/fragment/book_list")
class BookListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<BookListViewModel>()

    @JvmField
    @Autowired
    var mType: Int = 0

    @JvmField
    @Autowired
    var mUserId: Int = 0

    /**
     * The keyword is read only when mType is 1.
     */
    var keyword = ""
    /**
     * Set by updateKeyword when a reload is deferred. onResume clears it after reloading.
     */
    var pendingReload = false

    private val adapter by lazy {
        BookListAdapter().apply {
            // The listener supplies the next page number, which loadData uses for the current
            // mode.
            setOnLoadMoreListener2 {
                loadData(it)
            }
            // Opens the detail screen with the clicked item's booklistId, taken from the adapter's
            // current data.
            setOnItemClickListener { _, view, position ->
                ARouter.getInstance().build("/novel/activity/book_list_detail")
                    .withInt("mBookListId", data[position].booklistId).navigation()
            }
        }
    }

    private fun loadData(page_current: Int) {
        // Only page 1 sets mReload. Later pages leave it unchanged.
        if (page_current == 1) {
            binding.srv.mReload = true
        }
        // An mType outside 0 to 2 matches no branch, so no request is made.
        when (mType) {
            //我的书单
            0 -> {
                viewModel.setUserBooklistParams(mUserId, page_current)
            }
            //搜索
            1 -> {
                viewModel.setSearchParams(keyword, page_current)
            }
            //收藏的书单
            2 -> {
                viewModel.setUserCollBooklistId(page_current)
            }
        }
    }

    /**
     * If the data has not loaded yet, only the keyword is stored, and the first loadData(1) in
     * onLazyInit then uses it. If the data has loaded, reload true refetches page 1 now, and
     * reload false defers the refetch to the next onResume.
     */
    fun updateKeyword(value: String, reload: Boolean = false) {
        keyword = value
        if (!isDataLoaded) return
        if (reload) {
            showLoading()
            loadData(1)
        } else {
            pendingReload = true
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        loadData(1)
        // Only the user-list stream gets the lock icon and the privacy message as its error state.
        // In all three observers, getOrNull skips updateData when a result failed.
        observeWithStateView(
            this@BookListFragment.viewModel.userBooklistResult,
            true,
            false,
            {
                binding.srv.setRefreshing(false)
            },
            errorIcon = R.mipmap.icon_shell_lock,
            errorMsg = "已开启书单隐私",
            onSuccess = {
                it.getOrNull()?.let { data ->
                    binding.srv.updateData(
                        data.data.list, data.data.pages
                    )
                }
            })
        observe(
            this@BookListFragment.viewModel.searchResult,
            false,
            {
                binding.srv.setRefreshing(false)
            },
            {
                it.getOrNull()?.let { data ->
                    binding.srv.updateData(
                        data.data.list, data.data.pages
                    )
                }
            })
        observe(
            this@BookListFragment.viewModel.userCollBooklistResult, false,
            {
                binding.srv.setRefreshing(false)
            },
            {
                it.getOrNull()?.let { data ->
                    binding.srv.updateData(
                        data.data.list, data.data.pages
                    )
                }
            }
        )
    }

    override fun initData() {
        binding.srv.apply {
            adapter = this@BookListFragment.adapter
            // A refresh always restarts from page 1 of whichever source mType selects.
            setOnRefreshListener {
                loadData(1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both conditions are checked, so the deferred reload runs only after the initial load.
        // The flag is cleared so the reload does not repeat on later resumes.
        if (isDataLoaded && pendingReload) {
            showLoading()
            loadData(1)
            pendingReload = false
        }
    }
}

/**
 * The getter casts the binding's view to SmartRecyclerView<BookListItemBean>. Because of type
 * erasure the cast is unchecked, so a mismatched item type would fail only when an item is used,
 * not here.
 */
@Suppress("UNCHECKED_CAST")
private val CommonSmartrecyclerviewLayoutBinding.srv get() = smartRecyclerView as SmartRecyclerView<BookListItemBean>
