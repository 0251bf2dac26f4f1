/*
 * A paged list of official messages showing content and time. loadPage marks page-1 loads as
 * reloads and asks the model for that page at 20 items; load-more, refresh and onLazyInit all use
 * it. onLazyInit shows loading, asks for page 1, and then observes messages.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import app.bean.SystemMessageItemBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.SystemMessageModel

/** 系统消息: the official messages to the user, newest first, 20 a page. */
@Route(path = "/my/fragment/system_message")
class SystemMessageFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<SystemMessageModel>()

    private val adapter = object : BasePagingAdapter<SystemMessageItemBean>(R.layout.my_item_system_message_official) {
        override fun convert(holder: BaseViewHolder, item: SystemMessageItemBean) {
            holder.setText(R.id.tv_title, item.content)
            holder.setText(R.id.tv_time, item.createdAt)
        }
    }

    private fun loadPage(page: Int) {
        // Only page 1 is marked as a reload, so refresh replaces the list while load-more adds to
        // it.
        if (page == 1) binding.smartRecyclerView.mReload = true
        // The size passed is always 20; the page number is the only thing that varies.
        viewModel.setQueryParams(page, 20)
    }

    override fun initData() {
        adapter.setOnLoadMoreListener2 { loadPage(it) }
        binding.smartRecyclerView.adapter = adapter
        binding.smartRecyclerView.setOnRefreshListener { loadPage(1) }
    }

    override fun onLazyInit() {
        showLoading()
        loadPage(1)
        viewModel.messages.observeResult(true, onComplete = { binding.smartRecyclerView.isRefreshing = false }) {
            // A failed result is dropped by getOrNull, so only onComplete stops the refresh
            // spinner.
            it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.updateData(page.list, page.total) }
        }
    }
}
