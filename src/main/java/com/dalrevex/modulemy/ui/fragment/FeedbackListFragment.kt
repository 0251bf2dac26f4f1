/*
 * A paged list of the user's feedback. loadPage marks page-1 loads as reloads and asks the model
 * with a null first argument; load-more, refresh and onLazyInit all go through it. A row tap opens
 * the reply route with that feedback's id, status and type name.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import app.bean.FeedbackItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.FeedbackListModel

/** 我的反馈: the user's feedback, each with its type and whether it was answered; a row opens its conversation. */
@Route(path = "/my/fragment/feedback_list")
class FeedbackListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<FeedbackListModel>()

    private val adapter = object : BasePagingAdapter<FeedbackItem>(R.layout.my_item_message_feedback_list) {
        override fun convert(holder: BaseViewHolder, item: FeedbackItem) {
            holder.setText(R.id.tv_type, "反馈类型:${item.statusName}")
            holder.setText(R.id.tv_time, item.time)
            // replyStatus 1 shows "已回复" and selects the icon; any other value shows "待回复".
            holder.setText(R.id.tv_status, if (item.replyStatus == 1) "已回复" else "待回复")
            holder.getView<android.view.View>(R.id.iv_status).isSelected = item.replyStatus == 1
        }
    }

    private fun loadPage(page: Int) {
        // Only page 1 is marked as a reload; later pages add to the list.
        if (page == 1) binding.smartRecyclerView.mReload = true
        viewModel.setFeedbackListQuery(null, page)
    }

    override fun initData() {
        adapter.setOnLoadMoreListener2 { loadPage(it) }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // The reply screen receives feedbackId, status and statusName under mFeedbackId,
            // status and mTypeTitle.
            ARouter.getInstance().build("/my/activity/reply_feedback_list")
                .withInt("mFeedbackId", item.feedbackId)
                .withInt("status", item.status)
                .withString("mTypeTitle", item.statusName)
                .navigation()
        }
        binding.smartRecyclerView.adapter = adapter
        binding.smartRecyclerView.setOnRefreshListener { loadPage(1) }
    }

    override fun onLazyInit() {
        showLoading()
        loadPage(1)
        viewModel.getFeedbackList().observeResult(true, onComplete = { binding.smartRecyclerView.isRefreshing = false }) {
            // Hands over the list and total without a first-page flag, relying on mReload set in
            // loadPage.
            it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.updateData(page.list, page.total) }
        }
    }
}
