/*
 * Lists after-sales requests page by page. Pull-to-refresh and the first load ask for page 1, and
 * load-more asks for the page the adapter passes in. Each refundListResult goes to the list with
 * its total. A tapped row opens the refund status page for its refundSn.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.RefundListViewModel
import com.dalrevex.modulemall.ui.adapter.RefundListAdapter

/** 售后记录: the user's after-sales requests, of one order (orderSn) or, without it, of every order; a row opens its 售后详情. */
@Route(path = "/mall/activity/refund_list")
class RefundListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * Never changed here, so refresh and paging always send the same filter value.
     */
    @Autowired
    @JvmField
    var orderSn = ""

    private val viewModel by viewModels<RefundListViewModel>()
    private val adapter = RefundListAdapter()

    override fun initViews() {
        super.initViews()
        binding.titleBar.setTitle("售后记录")
        binding.titleBar.setOnLeftImageClickListener { finish() }
        adapter.setOnLoadMoreListener { viewModel.loadRefundList(orderSn, it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mall/activity/refund_status").withString("refundSn", adapter.data[position].refundSn).navigation()
        }
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener { viewModel.loadRefundList(orderSn, 1) }
    }

    override fun initData() {
        super.initData()
        viewModel.refundListResult.observeKt {
            val page = it.getOrNull()?.data
            // On failure the page is null, so loadData gets a null list and a total of 0.
            binding.srv.loadData(page?.list, page?.total ?: 0)
        }
        viewModel.loadRefundList(orderSn, 1)
    }
}
