/*
 * Shows a paged product list that can be pulled to refresh. Pull-to-refresh and the first load
 * both ask the view model for page 1. Load-more asks for the page number the adapter passes in.
 * Each result that arrives on productListData goes to the list view together with the total count.
 * Tapping a row routes to the product details page with that row's product id.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.MallListViewModel
import com.dalrevex.modulemall.ui.adapter.ProductListAdapter

/** A paged product list (title): the products of a home group (adSn), or with adSn "collected" the user's favourites. */
@Route(path = "/mall/activity/product_list")
class ProductListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    @Autowired
    @JvmField
    var adSn = ""

    @Autowired
    @JvmField
    var title = ""

    private val viewModel by viewModels<MallListViewModel>()
    private val adapter = ProductListAdapter()

    override fun initViews() {
        super.initViews()
        binding.titleBar.setTitle(title)
        binding.titleBar.setOnLeftImageClickListener { finish() }
        // it is the page number the adapter asks for next.
        adapter.setOnLoadMoreListener { viewModel.loadProductList(adSn, it) }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mall/activity/product_details").withInt("productId", adapter.data[position].id).navigation()
        }
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener { viewModel.loadProductList(adSn, 1) }
    }

    override fun initData() {
        super.initData()
        viewModel.productListData.observeKt {
            val page = it.getOrNull()?.data
            // A failed result has no data, so loadData gets a null list and a total of 0 rather
            // than throwing.
            binding.srv.loadData(page?.list, page?.total ?: 0)
        }
        viewModel.loadProductList(adSn, 1)
    }
}
