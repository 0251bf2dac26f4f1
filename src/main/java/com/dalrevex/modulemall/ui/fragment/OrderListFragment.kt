/*
 * Shows a paged list of orders, optionally filtered by status, and sends taps on a row to that
 * order's details, payment or shipping page. Each page is requested through the view model's
 * loadOrderList. The result comes back through orderListData, which onLazyInit observes and passes
 * to the smart recycler view together with the total count. Pull-to-refresh and a Boolean posted
 * under REFRESH_EVENT_TAG both reload from page 1, and the event also sets mReload before loading.
 */
package com.dalrevex.modulemall.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.logic.viewmodel.OrderListViewModel
import com.dalrevex.modulemall.ui.adapter.OrderListAdapter

@Route(path = "/mall/fragment/order_list")
class OrderListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    companion object {
        const val REFRESH_EVENT_TAG = "order_list_refresh"
    }

    /**
     * Stays -1 unless something sets it, and loadPage turns -1 into no filter.
     */
    @Autowired
    @JvmField
    var status: Int = -1

    private val viewModel by viewModels<OrderListViewModel>()
    private val adapter by lazy {
        OrderListAdapter().apply {
            // The listener's Int argument goes straight to loadPage as the page number to fetch.
            setOnLoadMoreListener {
                loadPage(it)
            }
            setOnItemClickListener { _, _, i ->
                ARouter.getInstance().build("/mall/activity/order_details")
                        .withString("orderSn", data[i].orderSn)
                        .navigation()
            }
            // the row's buttons: pay an unpaid order, trace a shipped one; the rest (cancel, details) on its page
            addChildClickViewIds(R.id.tv_left, R.id.tv_right)
            setOnItemChildClickListener { _, v, i ->
                val order = data[i]
                // The branches are tried in order, so an order in state 0 goes to payment even if
                // it also has a shipping code. A tap on tv_left always falls through to the
                // details branch.
                val card = when {
                    v.id == R.id.tv_right && order.state == 0 ->
                        ARouter.getInstance().build("/mall/activity/pay_selected").withSerializable("mOrderBean", order)
                    v.id == R.id.tv_right && order.shippingCode.isNotEmpty() -> ARouter.getInstance().build("/mall/activity/ship_list")
                        .withString("orderSn", order.orderSn).withString("shippingCode", order.shippingCode)
                    else -> ARouter.getInstance().build("/mall/activity/order_details").withString("orderSn", order.orderSn)
                }
                card.navigation()
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        loadPage(1)
        // On error only the refresh indicator is stopped. On success, a failed Result (null from
        // getOrNull) leaves the list unchanged.
        observeResult(viewModel.orderListData, onError = {
            binding.srv.isRefreshing = false
        }, onSuccess = {
            it.getOrNull()?.let { response ->
                binding.srv.loadData(response.data.list, response.data.total)
            }
        })
    }

    override fun initData() {
        binding.srv.setBackgroundResource(com.dalrevex.modulecommon.R.color.common_bg_color_gray)
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener {
            loadPage(1)
        }
        LiveEventBus.get(REFRESH_EVENT_TAG, Boolean::class.javaObjectType).observe(this, Observer<Boolean> {
            binding.srv.mReload = true
            loadPage(1)
        })
    }

    // A status of -1 means no status filter
    private fun loadPage(page: Int) {
        viewModel.loadOrderList(if (status == -1) null else status, page)
    }
}

// The name this list reads its binding's list under.
private val CommonSmartrecyclerviewLayoutBinding.srv get() = smartRecyclerView
