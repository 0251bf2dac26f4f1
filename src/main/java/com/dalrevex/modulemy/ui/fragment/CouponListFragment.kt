/*
 * A paged coupon list. initData connects the adapter, load-more and refresh to setCouponListPage;
 * onLazyInit starts observing getCouponList and then asks for page 1.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.CouponListModel
import com.dalrevex.modulemy.ui.adapter.CouponListAdapter

/** The user's coupons: usable, used and expired. */
@Route(path = "/my/fragment/coupon_list")
class CouponListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    private val viewModel by viewModels<CouponListModel>()
    private val adapter = CouponListAdapter()

    override fun initData() {
        binding.smartRecyclerView.adapter = adapter
        adapter.setOnLoadMoreListener2 { viewModel.setCouponListPage(it) }
        binding.smartRecyclerView.setOnRefreshListener { viewModel.setCouponListPage(1) }
    }

    override fun onLazyInit() {
        viewModel.getCouponList().observeResult {
            // The first-page flag comes from the page number the response carries; failures are
            // not shown.
            it.onSuccess { page -> binding.smartRecyclerView.updateData(page.data.list, page.data.total, page.data.page == 1) }
        }
        viewModel.setCouponListPage(1)
    }
}
