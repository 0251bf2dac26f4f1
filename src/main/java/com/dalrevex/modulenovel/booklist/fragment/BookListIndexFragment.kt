/*
 * Shows a paged, sortable list of book lists under a header ad banner, with data coming from
 * BookListModel. Refresh, sort changes, load-more and the create button each call a setter on the
 * view model. The fragment observes results that fill the list or the banner, or open another
 * screen. Every list request goes through loadPage, which reads the current sortType, so a refresh
 * or a sort change restarts at page 1 with the latest sort.
 */
package com.dalrevex.modulenovel.booklist.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.booklist.adapter.BookListAdapter
import com.dalrevex.modulenovel.databinding.NovelFragmentBookListIndexBinding
import com.dalrevex.modulenovel.logic.viewmodel.BookListModel

@Route(path = "/novel/fragment/book_list_index")
class BookListIndexFragment : BaseBindingFragment<NovelFragmentBookListIndexBinding>() {

    private val viewModel by viewModels<BookListModel>()
    private val adapter by lazy {
        BookListAdapter().apply {
            // The adapter supplies the page number to request next, and loadPage keeps the current
            // sortType.
            setOnLoadMoreListener2 {
                loadPage(it)
            }
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/novel/activity/book_list_detail")
                    .withInt("mBookListId", data[position].booklist_id)
                    .navigation()

            }
        }
    }
    /**
     * The sort key is sent with every list request: 1 while the new_rbtn button is checked and 2
     * for any other checked button. It starts at 1.
     */
    private var sortType = 1

    override fun initEvent() {
        binding.smartRecyclerView.adapter = adapter
        binding.smartRecyclerView.setOnRefreshListener {
            // A pull-to-refresh requests the banner ads again as well as page 1.
            viewModel.setForumAdParams()
            loadPage(1)
        }
        binding.commentSelectGroup.setOnCheckedChangeListener { _, checkedId ->
            sortType = when (checkedId) {
                R.id.new_rbtn -> 1
                else -> 2
            }
            loadPage(1)
        }
        binding.createBookListTv.setOnClickListener {
            viewModel.triggerCheckUserCreate()
        }
    }

    override fun initData() {
        super.initData()
        showLoading()
        loadPage(1)
        viewModel.setForumAdParams()
        viewModel.forumAdResult.observeWithStateView(false) { result ->
            result.getOrNull()?.let {
                binding.headerAdBannerView.setAdList(it.data)
            }
        }
        viewModel.indexResult.observeWithStateView { result ->
            result.getOrNull()?.let {
                // The list and the response's total count are handed to the recycler view
                // together.
                binding.smartRecyclerView.updateData(it.data.list, it.data.total)
            }
        }

        viewModel.checkCreateResult.observeWithStateView { result ->
            if (result.getOrNull() != null) {
                ARouter.getInstance().build("/novel/activity/creat_book_list").navigation()
            }
        }
    }

    private fun loadPage(page: Int) {
        // Only page 1 sets mReload before the request, and later pages leave it unchanged.
        if (page == 1) {
            binding.smartRecyclerView.mReload = true
        }
        viewModel.setIndexParams(sortType, page)
    }

}
