/*
 * Shows the running events as a paged list whose rows load a poster and title, and opens a tapped
 * event through ADSkipUtils. Every request goes through setActivityType with a page number: 1 at
 * start and on pull-to-refresh, the adapter's next page on load-more, and the adapter's page on
 * retry. initViews registers the observer on activityListResult before asking for page 1, so the
 * first answer already has a receiver, and each completion stops the refresh spinner.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.BannerItem
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyItemEventBinding
import com.dalrevex.modulemy.logic.viewmodel.NewEventsModel

/**
 * 最新活动: the running events, a page at a time (NewEventsModel's activity type is the page); a
 * tapped event opens its target as a tapped banner does.
 */
@Route(path = "/my/activity/new_events")
class NewEventsActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    private val viewModel: NewEventsModel by viewModels()

    private val eventAdapter = object : BasePagingAdapter<BannerItem>(R.layout.my_item_event) {
        override fun convert(holder: BaseViewHolder, item: BannerItem) {
            // The item view is bound afresh on every convert call rather than keeping a binding
            // per holder.
            MyItemEventBinding.bind(holder.itemView).run {
                ivPoster.loadImage(context, item.imageUrl)
                tvTitle.text = item.title
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Retry asks again for eventAdapter.page instead of page 1, so a failed load-more is
        // retried where it failed.
        viewModel.activityListResult.observeWithStateView(true, retry = { viewModel.setActivityType(eventAdapter.page) },
            onComplete = { binding.srv.isRefreshing = false }) {
            // getOrNull turns a failure into null, so a failed request leaves the list as it was
            // and only the state view and onComplete react.
            it.getOrNull()?.let { response -> binding.srv.updateData(response.data, 20) }
        }
        viewModel.setActivityType(1)
    }

    override fun initData() {
        binding.titleBar.setTitle("最新活动")
        // position indexes adapter.data directly, which holds because this adapter has no header
        // view.
        eventAdapter.setOnItemClickListener { _, _, position -> ADSkipUtils.skip(eventAdapter.data[position]) }
        eventAdapter.setOnLoadMoreListener2 { viewModel.setActivityType(it) }
        binding.srv.adapter = eventAdapter
        binding.srv.setOnRefreshListener { viewModel.setActivityType(1) }
    }
}
