/*
 * Paged list of book lists whose source depends on mType: 0 calls setUserCollParams(page), and 1
 * calls setRelationParams(mNovelId, page). Pull-to-refresh and load-more both go through loadData.
 * Each result observer hands list and total to the recycler view and stops the refresh spinner.
 * Tapping an item opens the list's detail when mType is 1; otherwise it opens a novel list screen
 * that carries mAddBookList as the target list.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.booklist.adapter.BookListAdapter
import com.dalrevex.modulenovel.logic.viewmodel.BookListModel
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/book_list")
class BookListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mAddBookList = 0

    @JvmField
    @Autowired
    var mType = 0

    @JvmField
    @Autowired
    var mNovelId = 0
    private val viewModel by viewModels<BookListModel>()
    private val bookListAdapter by lazy {
        BookListAdapter().apply {
            setOnLoadMoreListener2 { refreshPageFromCallback(it) }
            // data[position] is the tapped row; outside type 1 its id goes as mCollBooklistId with
            // mType 1, and mAddBookList is forwarded as mBookListId.
            setOnItemClickListener { _, _, position ->
                if (mType == 1) {
                    ARouter.getInstance().build("/novel/activity/book_list_detail")
                        .withInt("mBookListId", data[position].booklistId).navigation()
                } else {
                    ARouter.getInstance().build("/novel/activity/booklist_novellist")
                        .withInt("mType", 1).withInt("mCollBooklistId", data[position].booklistId)
                        .withInt("mBookListId", mAddBookList).navigation()
                }
            }
        }
    }

    companion object {
        private fun BookListActivity.refreshPageFromCallback(pageIndex: Int) =
            loadData(pageIndex)

        private fun BookListActivity.onRefresh() = loadData()
    }

    private fun loadData(pageIndex: Int = 1) {
        // Page 1, as on first load and pull-to-refresh, marks the recycler view for reload; any
        // mType other than 0 or 1 requests nothing.
        if (pageIndex == 1)
            binding.srv.mReload = true
        when (mType) {
            0 -> viewModel.setUserCollParams(pageIndex)
            1 -> viewModel.setRelationParams(mNovelId, pageIndex)
        }
    }

    override fun initViews() {
        super.initViews()
        showLoadingDefaults()
        loadData()
        viewModel.userCollResult.observeWithStateViewDefaults(onComplete = {
            binding.srv.isRefreshing = false
        }) { result ->
            result.getOrNull()?.let {
                binding.srv.setData(it.data.list, it.data.total)
            }
        }
        viewModel.relationResult.observeWithStateViewDefaults(onComplete = {
            binding.srv.isRefreshing = false
        }) { result ->
            result.getOrNull()?.let {
                binding.srv.setData(it.data.list, it.data.total)
            }
        }
    }

    override fun initData() {
        binding.titleBar.setTitle(if (mType == 0) "添加书籍到书单" else "收录本书的书单")
        binding.srv.adapter = bookListAdapter
        binding.srv.setOnRefreshListener { onRefresh() }
    }
}
