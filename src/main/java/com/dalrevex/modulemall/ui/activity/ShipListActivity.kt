/*
 * Shows the logistics trace of one parcel in a list that does not page. loadExpressInfo(orderSn,
 * shippingCode) runs at start, on pull-to-refresh and on retry. Each result fills the header with
 * the carrier and tracking number and hands the whole trace to the list. The header is a separate
 * binding, added to the adapter once in initViews and then updated in place on each result.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.databinding.MallHeaderShipBinding
import com.dalrevex.modulemall.logic.viewmodel.OrderDetailViewModel
import com.dalrevex.modulemall.ui.adapter.ShipListAdapter

/** 物流信息 (orderSn, shippingCode): the carrier and tracking number over the trace, newest first. */
@Route(path = "/mall/activity/ship_list")
class ShipListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    @Autowired
    @JvmField
    var orderSn = ""

    @Autowired
    @JvmField
    var shippingCode = ""

    private val viewModel by viewModels<OrderDetailViewModel>()
    private val adapter = ShipListAdapter()
    /**
     * Lazy because LayoutInflater.from(this) needs the activity's context, which is not ready
     * while fields are being initialised.
     */
    private val header by lazy { MallHeaderShipBinding.inflate(LayoutInflater.from(this)) }

    override fun initViews() {
        super.initViews()
        binding.titleBar.setTitle("物流信息")
        binding.titleBar.setOnLeftImageClickListener { finish() }
        // The whole trace comes in one response, so paging is off. The total given to loadData is
        // the list's own size.
        adapter.loadMoreEnabled = false
        adapter.addHeaderView(header.root)
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener { viewModel.loadExpressInfo(orderSn, shippingCode) }
    }

    override fun initData() {
        super.initData()
        viewModel.expressInfoData.observeWithStateView(true, retry = { viewModel.loadExpressInfo(orderSn, shippingCode) }) {
            // A failed result leaves the header and list as they were.
            val info = it.getOrNull()?.data ?: return@observeWithStateView
            header.tvTitle.text = info.express
            header.tvOrder.text = "运单号：${info.shippingCode}"
            binding.srv.loadData(info.list, info.list.size)
        }
        showLoading()
        viewModel.loadExpressInfo(orderSn, shippingCode)
    }
}
