/*
 * Shows the user's published book lists in a paged SmartRecyclerView. loadData asks the view model
 * for a page, the result observer feeds each page into the list, and a successful delete reloads
 * from page one. initData attaches the adapter and pull-to-refresh; onLazyInit shows loading, asks
 * for page 1 and registers both observers.
 */
package com.dalrevex.modulenovel.booklist.fragment

import androidx.fragment.app.viewModels
import app.novel.bean.BookListItemBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.booklist.adapter.BookListAdapter
import com.dalrevex.modulenovel.logic.viewmodel.BookListViewModel
import com.lxj.xpopup.XPopup

/** 我的书单 (tab of MyPostBookListIndexActivity): the book lists the user created; the more button deletes one. */
@Route(path = "/novel/fragment/my_book_list")
class MyBookListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<BookListViewModel>()

    private val adapter by lazy {
        BookListAdapter().apply {
            setOnLoadMoreListener2 { loadData(it) }
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/novel/activity/book_list_detail")
                    .withInt("mBookListId", data[position].booklistId).navigation()
            }
            // Only the more button's clicks reach the child listener below, which opens the delete
            // popup for that row.
            addChildClickViewIds(R.id.more_ibtn)
            setOnItemChildClickListener { _, _, position ->
                val item = data[position]
                XPopup.Builder(context).asCustom(CommentMoreDialog(requireContext()).apply {
                    // With no logged-in user, the id falls back to 0.
                    mUserId = MyUtils.getUserInfo()?.userId ?: 0
                    mObjType = "booklist"
                    mObjId = item.booklistId
                    mObjContent = item.title
                    setDeleteClickListener { viewModel.setDeleteBooklistParams(item.booklistId, position) }
                }).show()
            }
        }
    }

    private fun loadData(page: Int) {
        // Every fresh load comes through page 1 and sets mReload: the first load, pull-to-refresh
        // and the reload after a delete.
        if (page == 1) binding.srv.mReload = true
        viewModel.setUserReleaseBooklistId(page)
    }

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        loadData(1)
        observe(viewModel.userReleaseBooklistResult, false, { binding.srv.setRefreshing(false) }) {
            // A failed result gives null from getOrNull, so the list keeps what it already showed;
            // the third argument to observe ends the refresh indicator.
            it.getOrNull()?.let { data -> binding.srv.updateData(data.data.list, data.data.pages) }
        }
        observe(viewModel.deleteResult, false, null) {
            if (it.isSuccess) loadData(1)
        }
    }

    override fun initData() {
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener { loadData(1) }
    }
}

/**
 * Exposes the shared layout's list with BookListItemBean as its item type, so updateData and the
 * adapter work with that type.
 */
@Suppress("UNCHECKED_CAST")
private val CommonSmartrecyclerviewLayoutBinding.srv get() = smartRecyclerView as SmartRecyclerView<BookListItemBean>
